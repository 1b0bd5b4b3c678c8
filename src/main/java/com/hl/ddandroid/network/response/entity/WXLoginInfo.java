package com.hl.ddandroid.network.response.entity;

import com.hl.ddandroid.network.response.CommonResp;

/**
 * WeChat OAuth access-token response; field names are WeChat's JSON keys.
 */
public class WXLoginInfo extends CommonResp {
    private String access_token;
    private String refresh_token;
    private String openid;
    /**
     * Non-zero on failure, e.g. 40014 for an invalid access token.
     */
    private int errcode;

    public String getAccess_token() {
        return access_token;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public String getOpenid() {
        return openid;
    }

    public int getErrcode() {
        return errcode;
    }
}
