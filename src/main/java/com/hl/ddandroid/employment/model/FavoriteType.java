/*
 * Kinds of favorite item, each with a numeric code and a display name.
 */
package com.hl.ddandroid.employment.model;

public enum FavoriteType {

    POSITION(1, "职位"),
    BOOK(2, "电子书"),
    COUNTRY(3, "乡村");

    public final String name;
    public final int code;

    FavoriteType(int code, String name) {
        this.code = code;
        this.name = name;
    }
}
