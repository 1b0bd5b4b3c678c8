package com.hl.ddandroid.common.model;

/**
 * A province record of provinces.json, with its 2-digit code.
 */
public class Province {
    private int code;
    private String name;

    public int getCode() {
        // Padded to the full code: 44 becomes 440000.
        return Integer.parseInt(String.format("%s0000", code));
    }

    @Override
    public String toString() {
        return name;
    }
}
