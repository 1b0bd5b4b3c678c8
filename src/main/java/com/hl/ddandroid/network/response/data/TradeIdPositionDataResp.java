/*
 * Pairs a company list with a hot list of PositionIndustryListInfo entries and has only accessors
 * and a toString. Apart from the element type of hot, it matches PositionListByCityDataResp.
 */
package com.hl.ddandroid.network.response.data;

import com.hl.ddandroid.network.response.entity.CompanyListInfo;
import com.hl.ddandroid.network.response.entity.PositionIndustryListInfo;

import java.util.List;

public class TradeIdPositionDataResp {

    private List<CompanyListInfo> companyList;
    /**
     * hot reuses the field name from PositionListByCityDataResp but not its element type, so the
     * two lists cannot be swapped between the classes.
     */
    private List<PositionIndustryListInfo> hot;

    @Override
    public String toString() {
        return "TradeIdPositionDataResp{" +
                "companyList=" + companyList +
                ", hot=" + hot +
                '}';
    }

    public List<CompanyListInfo> getCompanyList() {
        return companyList;
    }

    public void setCompanyList(List<CompanyListInfo> companyList) {
        this.companyList = companyList;
    }

    public List<PositionIndustryListInfo> getHot() {
        return hot;
    }

    public void setHot(List<PositionIndustryListInfo> hot) {
        this.hot = hot;
    }
}
