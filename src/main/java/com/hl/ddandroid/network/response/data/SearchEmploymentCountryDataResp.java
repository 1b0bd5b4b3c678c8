/*
 * Wraps the found CountryInfo list, which stays null unless filled, so callers must check it
 * before use.
 */
package com.hl.ddandroid.network.response.data;

import com.hl.ddandroid.network.response.entity.CountryInfo;

import java.util.List;

/**
 * Factories found by a search.
 */
public class SearchEmploymentCountryDataResp {
    private List<CountryInfo> list;

    public List<CountryInfo> getList() {
        return list;
    }
}
