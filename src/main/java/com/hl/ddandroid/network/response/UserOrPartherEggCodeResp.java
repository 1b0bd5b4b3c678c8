/*
 * Response whose only payload is the single string in data, on top of CommonResp's fields.
 */
package com.hl.ddandroid.network.response;

/**
 * 用户或合伙人的蛋蛋码
 */
public class UserOrPartherEggCodeResp extends CommonResp {

    private String data;

    public String getData() {
        return data;
    }
}
