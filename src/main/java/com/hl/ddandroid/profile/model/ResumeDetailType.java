/*
 * Three resume entry kinds with fixed int codes 1 to 3, each one above its ordinal.
 */
package com.hl.ddandroid.profile.model;

public enum ResumeDetailType {
    Work(1),
    Edu(2),
    Project(3);

    private int type;

    ResumeDetailType(int t) {
        type = t;
    }

    public int getType() {
        return type;
    }
}
