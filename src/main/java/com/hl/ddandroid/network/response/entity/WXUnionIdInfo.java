package com.hl.ddandroid.network.response.entity;

import com.hl.ddandroid.network.response.CommonResp;

/**
 * WeChat user info response; field names are WeChat's JSON keys.
 */
public class WXUnionIdInfo extends CommonResp {
    private String unionid;
    private String headimgurl;
    private String nickname;

    public String getUnionid() {
        return unionid;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getNickname() {
        return nickname;
    }
}
