/*
 * Wraps one list of PartnerStatementDetai entries. Unlike PartnerStatementDataResp it holds no
 * amounts of its own, only the list, and its getter returns the stored reference.
 */
package com.hl.ddandroid.network.response.data;

import com.hl.ddandroid.network.response.entity.PartnerStatementDetai;

import java.util.List;

public class PartnerStatementDetailDataResp {
    private List<PartnerStatementDetai> list;

    @Override
    public String toString() {
        return "PartnerStatementDetailDataResp{" +
                "list=" + list +
                '}';
    }

    public List<PartnerStatementDetai> getList() {
        return list;
    }

    public void setList(List<PartnerStatementDetai> list) {
        this.list = list;
    }
}
