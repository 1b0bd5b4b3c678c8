package com.hl.ddandroid.common.model;

/**
 * Login result: auth token, member id, nickname and the Easemob IM user id.
 */
public class LoginInfo {
    private String token;
    private int memberId;
    private String hxId;
    private String nickname;

    public String getToken() {
        return token;
    }

    public int getMemberId() {
        return memberId;
    }

    public String getHxId() {
        return hxId;
    }

    public String getNickname() {
        return nickname;
    }
}
