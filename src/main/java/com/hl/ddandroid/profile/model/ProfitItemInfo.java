package com.hl.ddandroid.profile.model;

/**
 * One profit detail row: who it came from and how much.
 */
public class ProfitItemInfo {
    private String sourceUsername;
    private double value;

    public String getSourceUsername() {
        return sourceUsername;
    }

    public double getValue() {
        return value;
    }
}
