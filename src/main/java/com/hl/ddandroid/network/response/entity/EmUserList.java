/*
 * Wraps one list of ServerUserInfo from an answer, stored and returned by reference; the class is
 * Serializable and has no toString of its own.
 */
package com.hl.ddandroid.network.response.entity;

import java.io.Serializable;
import java.util.List;

public class EmUserList implements Serializable {
    private List<ServerUserInfo> userList;//: Array[用户Model] 用户信息集合,

    public List<ServerUserInfo> getUserList() {
        return userList;
    }

    public void setUserList(List<ServerUserInfo> userList) {
        this.userList = userList;
    }
}
