/*
 * Wraps one list of AllUserInfo entries with accessors and a toString. Because it implements
 * Serializable it can go through Java serialization, which also requires every element in the list
 * to be serializable.
 */
package com.hl.ddandroid.network.response.data;

import com.hl.ddandroid.network.response.entity.AllUserInfo;

import java.io.Serializable;
import java.util.List;

public class AllUserInfoDataResp implements Serializable {
    private List<AllUserInfo> list;

    @Override
    public String toString() {
        return "AllUserInfoDataResp{" +
                "list=" + list +
                '}';
    }

    public List<AllUserInfo> getList() {
        return list;
    }

    public void setList(List<AllUserInfo> list) {
        this.list = list;
    }
}
