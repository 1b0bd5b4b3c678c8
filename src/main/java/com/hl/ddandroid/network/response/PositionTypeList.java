/*
 * Uses the same PositionIndustryListDataResp payload type as PositionIndustryListResp, on top of
 * CommonResp's status fields.
 */
package com.hl.ddandroid.network.response;

import com.hl.ddandroid.network.response.data.PositionIndustryListDataResp;

/**
 * 招聘职位类别列表
 */

public class PositionTypeList extends CommonResp {
    /**
     * The printed text starts with the label PositionIndustryListResp rather than this class's
     * name, and it shows only data.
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
