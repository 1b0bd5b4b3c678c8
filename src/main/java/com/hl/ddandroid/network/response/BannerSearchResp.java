/*
 * Adds a BannerSearchDataResp payload in data to the status fields inherited from CommonResp.
 */
package com.hl.ddandroid.network.response;

import com.hl.ddandroid.network.response.data.BannerSearchDataResp;

public class BannerSearchResp extends CommonResp {
    /**
     * Shows only the payload; inherited fields like code, errmsg and tag are left out of the text.
     */
    @Override
    public String toString() {
        return "BannerSearchResp{" +
                "data=" + data +
                '}';
    }

    private BannerSearchDataResp data;

    public BannerSearchDataResp getData() {
        return data;
    }

    public void setData(BannerSearchDataResp data) {
        this.data = data;
    }


}
