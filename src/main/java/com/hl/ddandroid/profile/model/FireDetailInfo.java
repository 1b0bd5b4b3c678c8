/*
 * Read-only holder of four text fields describing one dismissal; unlike the FireInfo row, it has
 * no id.
 */
package com.hl.ddandroid.profile.model;

/**
 * Detail of a dismissal record.
 */
public class FireDetailInfo {
    private String factoryName;
    private String positionName;
    private String memberName;
    private String reason;

    public String getFactoryName() {
        return factoryName;
    }

    public String getPositionName() {
        return positionName;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getReason() {
        return reason;
    }
}
