/*
 * Read-only list row for one dismissal. id is its only numeric field, and addTime is kept as plain
 * text, so this class does no date parsing or ordering.
 */
package com.hl.ddandroid.profile.model;

/**
 * Dismissal record row of the reviewer's list.
 */
public class FireInfo {
    private int id;
    private String memberName;
    private String factoryName;
    private String positionName;
    private String addTime;

    public int getId() {
        return id;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getFactoryName() {
        return factoryName;
    }

    public String getPositionName() {
        return positionName;
    }

    public String getAddTime() {
        return addTime;
    }
}
