package com.hl.ddandroid.network.response.data;

import com.hl.ddandroid.network.response.entity.CountryListInfo;

import java.util.List;

/**
 * One page of the home factory list.
 */
public class IndexCountryDataResp {
    private List<CountryListInfo> countryList;

    public List<CountryListInfo> getCountryList() {
        return countryList;
    }
}
