package com.hl.ddandroid.network.response.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Titles and their contents for one job-detail tab; passed to DetailListFragment as a
 * Serializable argument.
 */
public class DetailListInfo implements Serializable {
    private List<String> titleList;
    private List<String> contextList;

    public List<String> getTitleList() {
        return titleList;
    }

    public List<String> getContextList() {
        return contextList;
    }
}
