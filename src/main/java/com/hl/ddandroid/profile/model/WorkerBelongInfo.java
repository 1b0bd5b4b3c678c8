package com.hl.ddandroid.profile.model;

/**
 * A worker and the factory and position they are assigned to.
 */
public class WorkerBelongInfo {
    private String realName;
    private String positionName;
    private String factoryName;

    public String getRealName() {
        return realName;
    }

    public String getPositionName() {
        return positionName;
    }

    public String getFactoryName() {
        return factoryName;
    }
}
