/*
 * Pairs a ProfileDetail with an int role id; userInfo starts null, upLevelRoleId starts at 0, and
 * the setters store values unchecked.
 */
package com.hl.ddandroid.profile.model;

public class UpgradeRoleInfo {

    private ProfileDetail userInfo;
    private int upLevelRoleId;

    public ProfileDetail getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(ProfileDetail userInfo) {
        this.userInfo = userInfo;
    }

    public int getUpLevelRoleId() {
        return upLevelRoleId;
    }

    public void setUpLevelRoleId(int upLevelRoleId) {
        this.upLevelRoleId = upLevelRoleId;
    }
}
