package com.hl.ddandroid.network.response.entity;

/**
 * Hot-sale item: its picture and the XiaoE shop link it opens.
 */
public class SalelistInfo {
    private String showUrl;
    private String xeUrl;

    public String getShowUrl() {
        return showUrl;
    }

    public String getXeUrl() {
        return xeUrl;
    }
}
