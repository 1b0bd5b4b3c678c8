/*
 * Maps three audit states to a display text and an int code from 1 to 3.
 */
package com.hl.ddandroid.profile.model;

public enum AuditStatus {
    Auditing("审核中",1),
    Agree("审核通过",2),
    Reject("审核拒绝",3);
    AuditStatus(String desc, int code) {
        this.desc = desc;
        this.code = code;
    }
    public final String desc;
    public final int code;

    /**
     * Linear scan of values(); a code matching none, such as 0 or 4, returns the fixed fallback
     * text, never null.
     */
    public static String getStatusDescWithCode(int code){
        AuditStatus auditStatuses[]=AuditStatus.values();
        for (AuditStatus status:
                auditStatuses) {
            if (status.code==code){
                return status.desc;
            }
        }
        return "审核状态未知";
    }

    @Override
    public String toString() {
        return desc;
    }
}
