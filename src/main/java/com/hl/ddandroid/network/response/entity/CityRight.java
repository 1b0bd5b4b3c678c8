/*
 * Groups the three city lists of one answer (history, hot and the full list) as lists of CityInfo
 * with getters and setters. Each list is stored and returned by reference with no copy, so changes
 * made through a getter's result show in this object.
 */
package com.hl.ddandroid.network.response.entity;

import java.util.List;

public class CityRight {
    private List<CityInfo> history;//Array[城市Model](optional): 历史搜索城市list ,
    private List<CityInfo> hot;//Array[城市Model](optional): 热门城市List ,
    private List<CityInfo> cityList;//Array[城市列表Index_Model]: 所有城市list,

    public List<CityInfo> getHistory() {
        return history;
    }

    public void setHistory(List<CityInfo> history) {
        this.history = history;
    }

    public List<CityInfo> getHot() {
        return hot;
    }

    public void setHot(List<CityInfo> hot) {
        this.hot = hot;
    }

    public List<CityInfo> getCityList() {
        return cityList;
    }

    public void setCityList(List<CityInfo> cityList) {
        this.cityList = cityList;
    }

    @Override
    public String toString() {
        // Prints hot before cityList and history, which is not the field order.
        return "CityRight{" +
                "hot=" + hot +
                ", cityList=" + cityList +
                ", history=" + history +
                '}';
    }
}
