package com.hl.ddandroid.profile.model;

/**
 * Account balance and 'dan coin' balance.
 */
public class WalletInfo {
    private double money;
    private int danMoney;

    public double getMoney() {
        return money;
    }

    public int getDanMoney() {
        return danMoney;
    }
}
