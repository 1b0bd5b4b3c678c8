package com.hl.ddandroid.network.event;

/**
 * The personal signature was edited.
 */
public class UpdateSingature {
    private String res;

    public UpdateSingature(String res) {
        this.res = res;
    }

    public String getRes() {
        return res;
    }
}
