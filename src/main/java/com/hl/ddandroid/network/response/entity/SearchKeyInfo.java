/*
 * Wraps a single list of SearchKeys from an answer, held by reference, with a getter, a setter and
 * a toString that prints it.
 */
package com.hl.ddandroid.network.response.entity;

import java.util.List;

public class SearchKeyInfo {
    private List<SearchKeys> list;

    @Override
    public String toString() {
        return "SearchKeyInfo{" +
                "list=" + list +
                '}';
    }

    public List<SearchKeys> getList() {
        return list;
    }

    public void setList(List<SearchKeys> list) {
        this.list = list;
    }
}
