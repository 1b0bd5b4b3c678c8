/*
 * Wraps the list of ServerUserInfo for a group's users from one answer, kept by reference; the
 * class is Serializable and has no toString.
 */
package com.hl.ddandroid.network.response.entity;

import java.io.Serializable;
import java.util.List;

public class ImGroupUserList implements Serializable {
    private List<ServerUserInfo> userList;//Array[用户Model](optional): 群相关用户信息集合

    public List<ServerUserInfo> getUserList() {
        return userList;
    }

    public void setUserList(List<ServerUserInfo> userList) {
        this.userList = userList;
    }
}
