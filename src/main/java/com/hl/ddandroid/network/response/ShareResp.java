/*
 * Adds a ShareDateResp payload in data to the status fields inherited from CommonResp.
 */
package com.hl.ddandroid.network.response;

import com.hl.ddandroid.network.response.data.ShareDateResp;

/**
 * 分享
 */

public class ShareResp extends CommonResp {
    /**
     * The text contains data only; inherited values like code and errmsg are left out.
     */
    @Override
    public String toString() {
        return "ShareResp{" +
                "data=" + data +
                '}';
    }

    private ShareDateResp data;

    public ShareDateResp getData() {
        return data;
    }

    public void setData(ShareDateResp data) {
        this.data = data;
    }


}
