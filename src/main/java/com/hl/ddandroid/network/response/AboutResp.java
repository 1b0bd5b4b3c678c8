/*
 * Response whose payload is a single string in data, reached through a getter only.
 */
package com.hl.ddandroid.network.response;

/**
 * 关于页面
 */

public class AboutResp extends CommonResp {

    /**
     * There is no setter, so only reflection, such as a JSON mapper, can fill this field.
     */
    private String data;

    public String getData() {
        return data;
    }

}
