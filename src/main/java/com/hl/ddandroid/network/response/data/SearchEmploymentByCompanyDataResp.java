/*
 * Wraps one list of CompanyListInfo entries. It is structurally the same as EnterpriseListDataResp
 * and differs only in the class name printed by toString.
 */
package com.hl.ddandroid.network.response.data;

import com.hl.ddandroid.network.response.entity.CompanyListInfo;

import java.util.List;

public class SearchEmploymentByCompanyDataResp {
    private List<CompanyListInfo> list;

    @Override
    public String toString() {
        return "SearchEmploymentByCompanyDataResp{" +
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
