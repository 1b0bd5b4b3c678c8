package com.hl.ddandroid.common.model;

/**
 * A city record of cities.json: its 4-digit code and the 2-digit code of its province.
 */
public class City {
    private int code;
    private String name;
    private int provinceCode;

    public int getCode() {
        // Padded like District.getCityCode(): 4401 becomes 440100.
        return Integer.parseInt(String.format("%s00", code));
    }

    public int getProvinceCode() {
        // Padded like Province.getCode(): 44 becomes 440000.
        return Integer.parseInt(String.format("%s0000", provinceCode));
    }

    @Override
    public String toString() {
        return name;
    }
}
