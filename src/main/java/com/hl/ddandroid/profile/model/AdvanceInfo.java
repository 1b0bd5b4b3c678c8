package com.hl.ddandroid.profile.model;

/**
 * One of the user's own salary-advance requests.
 */
public class AdvanceInfo {
    private String reason;
    private float value; // 金额
    private String addTime;

    public String getReason() {
        return reason;
    }

    public float getValue() {
        return value;
    }

    public String getAddTime() {
        return addTime;
    }
}
