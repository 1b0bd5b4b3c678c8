/*
 * Extends CommonResp with a SearchEmploymentByCompanyDataResp payload, kept in data and read or
 * replaced through getData and setData.
 */
package com.hl.ddandroid.network.response;

import com.hl.ddandroid.network.response.data.SearchEmploymentByCompanyDataResp;

/**
 * 企业搜索页面
 */

public class SearchEmploymentByCompanyResp extends CommonResp {
    /**
     * Only the payload is printed; the inherited status fields are omitted from this string.
     */
    @Override
    public String toString() {
        return "SearchEmploymentByCompanyResp{" +
                "data=" + data +
                '}';
    }

    private SearchEmploymentByCompanyDataResp data;

    public SearchEmploymentByCompanyDataResp getData() {
        return data;
    }

    public void setData(SearchEmploymentByCompanyDataResp data) {
        this.data = data;
    }


}
