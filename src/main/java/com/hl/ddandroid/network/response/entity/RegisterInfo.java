package com.hl.ddandroid.network.response.entity;

import com.hl.ddandroid.profile.model.ProfileDetail;

/**
 * Registration result: auth token and the new user's profile.
 */
public class RegisterInfo {
    private String token;
    private ProfileDetail userInfo;

    public String getToken() {
        return token;
    }

    public ProfileDetail getUserInfo() {
        return userInfo;
    }
}
