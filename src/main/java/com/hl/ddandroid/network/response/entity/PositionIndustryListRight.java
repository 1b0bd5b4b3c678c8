/*
 * Groups three lists of PositionIndustryListInfo from one answer (position types, hot entries and
 * search history), each stored by reference with a getter and setter.
 */
package com.hl.ddandroid.network.response.entity;

import java.util.List;

public class PositionIndustryListRight {
    private List<PositionIndustryListInfo> positionTypeList;//职位类型list
    /**
     * hot shares the element type of the other two lists, so entries from any of the three can be
     * handled as the same type.
     */
    private List<PositionIndustryListInfo> hot;
    private List<PositionIndustryListInfo> history;//历史搜索list

    public List<PositionIndustryListInfo> getPositionTypeList() {
        return positionTypeList;
    }

    public void setPositionTypeList(List<PositionIndustryListInfo> positionTypeList) {
        this.positionTypeList = positionTypeList;
    }

    public List<PositionIndustryListInfo> getHot() {
        return hot;
    }

    public void setHot(List<PositionIndustryListInfo> hot) {
        this.hot = hot;
    }

    public List<PositionIndustryListInfo> getHistory() {
        return history;
    }

    public void setHistory(List<PositionIndustryListInfo> history) {
        this.history = history;
    }

    @Override
    public String toString() {
        // Prints the three lists in field order; a list that was never set prints as null.
        return "PositionIndustryListRight{" +
                "positionTypeList=" + positionTypeList +
                ", hot=" + hot +
                ", history=" + history +
                '}';
    }
}
