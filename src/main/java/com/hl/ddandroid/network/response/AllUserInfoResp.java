/*
 * Pairs CommonResp's status fields with an AllUserInfoDataResp payload, which is read and replaced
 * through getData and setData.
 */
package com.hl.ddandroid.network.response;

import com.hl.ddandroid.network.response.data.AllUserInfoDataResp;

/**
 * 获取用户个人详细信息
 */

public class AllUserInfoResp extends CommonResp {
    /**
     * Prints only data; the inherited status fields such as code and errmsg are not part of this
     * string.
     */
    @Override
    public String toString() {
        return "AllUserInfoResp{" +
                "data=" + data +
                '}';
    }

    private AllUserInfoDataResp data;


    public AllUserInfoDataResp getData() {
        return data;
    }

    public void setData(AllUserInfoDataResp data) {
        this.data = data;
    }

}
