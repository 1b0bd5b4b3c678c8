package com.hl.ddandroid.network.response.data;

import com.hl.ddandroid.network.response.entity.PositionIndustryListInfo;
import com.hl.ddandroid.network.response.entity.PositionIndustryListRight;

import java.util.List;

/**
 * Industries on the left and the position types, hot and history lists on the right, as in
 * CityListDataResp.
 */
public class PositionIndustryListDataResp {
    private List<PositionIndustryListInfo> left;
    private PositionIndustryListRight right;

    public List<PositionIndustryListInfo> getLeft() {
        return left;
    }

    public PositionIndustryListRight getRight() {
        return right;
    }
}
