/*
 * Wraps one list of CompanyListInfo entries. The getter returns the stored list itself and
 * toString prints it inline, the same shape as SearchEmploymentByCompanyDataResp.
 */
package com.hl.ddandroid.network.response.data;

import com.hl.ddandroid.network.response.entity.CompanyListInfo;

import java.util.List;

public class EnterpriseListDataResp {

    private List<CompanyListInfo> list;

    @Override
    public String toString() {
        return "EnterpriseListDataResp{" +
                "list=" + list +
                '}';
    }

    public List<CompanyListInfo> getList() {
        return list;
    }

    public void setList(List<CompanyListInfo> list) {
        this.list = list;
    }
}
