/*
 * Mutable picker node: every field has both a getter and a setter, so nodes can be built or edited
 * in place, not only read.
 */
package com.hl.ddandroid.network.response.entity;

/**
 * Industry or position-type node of the trade picker; sel marks the node picked in the UI.
 */
public class PositionIndustryListInfo {
    private int id;
    private String name;
    private int industryId;
    private int sorting;
    private boolean sel;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIndustryId() {
        return industryId;
    }

    public void setIndustryId(int industryId) {
        this.industryId = industryId;
    }

    public int getSorting() {
        return sorting;
    }

    public void setSorting(int sorting) {
        this.sorting = sorting;
    }

    public boolean isSel() {
        return sel;
    }

    /**
     * Nothing here clears sel on other nodes, so keeping only one node picked is up to the caller.
     */
    public void setSel(boolean sel) {
        this.sel = sel;
    }
}
