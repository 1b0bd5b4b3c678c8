/*
 * Pairs a company list with a hot list of CityInfo entries and has only accessors and a toString.
 * Its shape matches TradeIdPositionDataResp, except that hot here holds CityInfo rather than
 * PositionIndustryListInfo items.
 */
package com.hl.ddandroid.network.response.data;

import com.hl.ddandroid.network.response.entity.CityInfo;
import com.hl.ddandroid.network.response.entity.CompanyListInfo;

import java.util.List;

public class PositionListByCityDataResp {

    private List<CompanyListInfo> companyList;
    /**
     * hot holds CityInfo, the same element type as the left list in CityListDataResp.
     */
    private List<CityInfo> hot;

    @Override
    public String toString() {
        return "PositionListByCityDataResp{" +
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

    public List<CityInfo> getHot() {
        return hot;
    }

    public void setHot(List<CityInfo> hot) {
        this.hot = hot;
    }
}
