package com.hl.ddandroid.network.response.entity;

import java.io.Serializable;

/**
 * Server-side profile of an IM user; travels inside the Serializable EmUser lists.
 */
public class ServerUserInfo implements Serializable {
    private String hxId;
    private String nickName;
    private String avatar;

    public String getHxId() {
        return hxId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAvatar() {
        return avatar;
    }
}
