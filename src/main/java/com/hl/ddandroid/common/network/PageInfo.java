package com.hl.ddandroid.common.network;

import java.util.List;

/**
 * One page of a paged list; a page shorter than the requested limit is the last one.
 */
public class PageInfo<T> {
    private List<T> list;

    public List<T> getList() {
        return list;
    }
}
