/*
 * District record whose toString returns the name, so list widgets display it.
 */
package com.hl.ddandroid.common.model;

public class District {
    private int code;
    private String name;
    private int cityCode;
    private int provinceCode;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Appends two zeros as text, so 1101 becomes "110100" and returns 110100; a value too large
     * for int after appending throws NumberFormatException.
     */
    @SuppressWarnings("all")
    public int getCityCode() {
        return Integer.parseInt(String.format("%s00", cityCode));
    }

    public void setCityCode(int cityCode) {
        this.cityCode = cityCode;
    }

    /**
     * Same with four zeros: 11 becomes 110000.
     */
    @SuppressWarnings("all")
    public int getProvinceCode() {
        return Integer.parseInt(String.format("%s0000", provinceCode));
    }

    public void setProvinceCode(int provinceCode) {
        this.provinceCode = provinceCode;
    }

    @Override
    public String toString() {
        return name;
    }
}
