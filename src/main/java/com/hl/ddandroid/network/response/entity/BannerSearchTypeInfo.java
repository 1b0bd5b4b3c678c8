package com.hl.ddandroid.network.response.entity;

/**
 * Category tab of the banner search page.
 */
public class BannerSearchTypeInfo {
    private String name;
    private int type;

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }
}
