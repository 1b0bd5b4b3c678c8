package com.hl.ddandroid.profile.model;

/**
 * On-job worker a manager can pick up or mark as not reported.
 */
public class ManagerFactoryAdapt {
    private int id;
    private String memberName;

    public int getId() {
        return id;
    }

    public String getMemberName() {
        return memberName;
    }
}
