package com.hl.ddandroid.profile.model;

/**
 * A task that earns 'dan coins'.
 */
public class DanCoinMissionInfo {
    private int id;
    private String missionDesc;
    private int value; // 奖励蛋币数

    public int getId() {
        return id;
    }

    public String getMissionDesc() {
        return missionDesc;
    }

    public int getValue() {
        return value;
    }
}
