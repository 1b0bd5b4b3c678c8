/*
 * Read-only record of one coin transaction with no setters. isIncome is an int flag, not a
 * boolean, and only the value 1 has a stated meaning.
 */
package com.hl.ddandroid.profile.model;

/**
 * One 'dan coin' transaction.
 */
public class CoinTradeItem {
    private int isIncome; // 1 收入
    private String action;
    private int value; // 蛋币数
    private String addTime;
    private String numberOrder;
    private String remark;

    public int getIsIncome() {
        return isIncome;
    }

    public String getAction() {
        return action;
    }

    public int getValue() {
        return value;
    }

    public String getAddTime() {
        return addTime;
    }

    public String getNumberOrder() {
        return numberOrder;
    }

    public String getRemark() {
        return remark;
    }
}
