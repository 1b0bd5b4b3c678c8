/*
 * Wraps a list of ServerUserInfo. It is Serializable with no declared serialVersionUID, so the JVM
 * derives one from the class shape and adding or changing fields changes it.
 */
package com.hl.ddandroid.network.response.data;

import com.hl.ddandroid.network.response.entity.ServerUserInfo;

import java.io.Serializable;
import java.util.List;

public class EmUser  implements Serializable {
    private List<ServerUserInfo> userList;

    public List<ServerUserInfo> getUserList() {
        return userList;
    }

    public void setUserList(List<ServerUserInfo> userList) {
        this.userList = userList;
    }
}
