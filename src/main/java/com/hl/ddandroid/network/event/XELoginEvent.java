package com.hl.ddandroid.network.event;

/**
 * XiaoE login step: index 0 pushes the stored token into the shop web view, any other index
 * closes it.
 */
public class XELoginEvent {
    private int index;

    public XELoginEvent(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
