/*
 * View contract that receives a banner search response as list data, plus a refresh string.
 */
package com.hl.ddandroid.ue.contract;

import com.hl.ddandroid.network.response.data.BannerSearchDataResp;

public interface IBannerSearchContract extends BaseContract {
    void setDataList(BannerSearchDataResp bannerSearchDataResp);

    void setOnRefresh(String str);
}
