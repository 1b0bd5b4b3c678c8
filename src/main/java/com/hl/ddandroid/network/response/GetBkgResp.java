package com.hl.ddandroid.network.response;

/**
 * 分享背景图
 */
public class GetBkgResp extends CommonResp {

    /**
     * URL of the share background image.
     */
    private String data;

    public String getData() {
        return data;
    }
}
