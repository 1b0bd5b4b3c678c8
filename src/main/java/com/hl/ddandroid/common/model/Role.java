/*
 * Fixed user roles, each with a numeric id and a display name that toString returns; ids 7 and 8
 * are not used. The is* checks group roles by id range or exact match.
 */
package com.hl.ddandroid.common.model;

public enum Role {
    ZERO(0, "0"), SUPER_ADMIN(1, "超管"), STRATEGY_PARTNER(2, "就业中心"),
    ADVANCE_PARTNER(3, "就业导师"), PEND_ADVANCE_PARTNER(4, "预备就业导师"), JUNIOR_PARTNER(5, "就业专干"),
    KEFU(6, "客服"),REGIONAL_BUSINESS(9, "地区业务"), REGIONAL_FIELD(10, "人事管家"),
    WORKER(11, "就业工人"), PEND_WORKER(12, "会员"), VISITOR(13, "游客");

    private final int id;
    private final String roleName;

    Role(int id, String roleName) {
        this.id = id;
        this.roleName = roleName;
    }

    public int getId() {
        return id;
    }

    public String getRoleName() {
        return roleName;
    }

    @Override
    public String toString() {
        return roleName;
    }

    /**
     * Covers ids 3 to 5: ADVANCE_PARTNER, PEND_ADVANCE_PARTNER and JUNIOR_PARTNER.
     */
    public boolean isPartner() {
        return id >= ADVANCE_PARTNER.id && id <= JUNIOR_PARTNER.id;
    }

    public boolean isStrategy() {
        return id == STRATEGY_PARTNER.id;
    }

    public boolean isVisitor() {
        return this == VISITOR;
    }

    /**
     * Covers ids 11 and 12: WORKER and PEND_WORKER.
     */
    public boolean isWorker() {
        return id >= WORKER.id && id <= PEND_WORKER.id;
    }

    public boolean isManager() {
        return id == REGIONAL_FIELD.id || id == REGIONAL_BUSINESS.id;
    }

    /**
     * Searches values in order and returns null for an unmatched id, such as 7 or 8, so callers
     * must handle null.
     */
    public static Role getRoleWithId(int id) {
        for (Role role : Role.values()) {
            if (role.getId() == id) {
                return role;
            }
        }
        return null;
    }
}
