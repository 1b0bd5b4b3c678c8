package com.hl.ddandroid.common.model;

/**
 * One id/value entry of a basic-data list (gender, leave type, factory tag...).
 */
public class DataSourceItem {
    private int id;
    private String value;

    public int getId() {
        return id;
    }

    public String getValue() {
        return value;
    }

    /**
     * Spinners and single-choice lists show the value.
     */
    @Override
    public String toString() {
        return value;
    }
}
