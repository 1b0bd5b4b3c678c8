package com.hl.ddandroid.network.event;

import java.util.List;

/**
 * Stored state of the banner-search filter popup: its rows and the selected row.
 */
public class BannerPopupEvent {
    private List<String> list;
    private int index;

    public BannerPopupEvent(List<String> list, int index) {
        this.list = list;
        this.index = index;
    }

    public List<String> getList() {
        return list;
    }

    public int getIndex() {
        return index;
    }
}
