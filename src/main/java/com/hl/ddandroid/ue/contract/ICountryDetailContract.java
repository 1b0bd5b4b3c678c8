/*
 * View contract for a detail view: success and failure callbacks for adding and removing a collect
 * entry, a navigation trigger, and delivery of the detail data.
 */
package com.hl.ddandroid.ue.contract;

import com.hl.ddandroid.network.response.data.CountryDetailDataResp;

public interface ICountryDetailContract extends BaseContract {
    void addCollectFail();

    void addCollectSuccess();

    void delCollectFail();

    void delCollectSuccess();

    void gotoNavi();

    void setCountryDetail(CountryDetailDataResp countryDetailDataResp);
}
