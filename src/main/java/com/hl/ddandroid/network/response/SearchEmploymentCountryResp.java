/*
 * Combines CommonResp's status fields with a SearchEmploymentCountryDataResp payload stored in
 * data.
 */
package com.hl.ddandroid.network.response;

import com.hl.ddandroid.network.response.data.SearchEmploymentCountryDataResp;

/**
 * 海外就业搜索
 */

public class SearchEmploymentCountryResp extends CommonResp {
    @Override
    public String toString() {
        return "SearchEmploymentCountryResp{" +
                "data=" + data +
                '}';
    }

    /**
     * Stays null until setData runs or a JSON mapper fills it from the key data.
     */
    private SearchEmploymentCountryDataResp data;

    public SearchEmploymentCountryDataResp getData() {
        return data;
    }

    public void setData(SearchEmploymentCountryDataResp data) {
        this.data = data;
    }


}
