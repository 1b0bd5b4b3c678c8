package com.hl.ddandroid.network.response.entity;

/**
 * Person entry of the steward and centre lists.
 */
public class PeopleInfo {
    private int id;
    private String realName;
    private String avatar;

    public int getId() {
        return id;
    }

    public String getRealName() {
        return realName;
    }

    public String getAvatar() {
        return avatar;
    }
}
