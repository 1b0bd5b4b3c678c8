package com.hl.ddandroid.network.response.entity;

/**
 * Saved search: the keywords (each followed by "、") and the search type (1 enterprise, else
 * village).
 */
public class SearchKeys {
    private String res;
    private int type;

    public String getRes() {
        return res;
    }

    public void setRes(String res) {
        this.res = res;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
