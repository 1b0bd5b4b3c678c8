package com.hl.ddandroid.network.event;

/**
 * Row picked in the banner-search filter popup: its position and text.
 */
public class BannerSearchEvent {
    private int position;
    private String res;

    public BannerSearchEvent(int position, String res) {
        this.position = position;
        this.res = res;
    }

    public String getRes() {
        return res;
    }
}
