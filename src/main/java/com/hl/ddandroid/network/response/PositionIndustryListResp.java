/*
 * Adds a PositionIndustryListDataResp payload in data to CommonResp's status fields;
 * PositionTypeList uses the same payload type.
 */
package com.hl.ddandroid.network.response;

import com.hl.ddandroid.network.response.data.PositionIndustryListDataResp;

/**
 * 职能分类_data
 */

public class PositionIndustryListResp extends CommonResp {
    /**
     * Shows only data; inherited fields such as code, errmsg and tag are not included.
     */
    @Override
    public String toString() {
        return "PositionIndustryListResp{" +
                "data=" + data +
                '}';
    }

    private PositionIndustryListDataResp data;

    public PositionIndustryListDataResp getData() {
        return data;
    }

    public void setData(PositionIndustryListDataResp data) {
        this.data = data;
    }


}
