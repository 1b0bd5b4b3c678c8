package com.hl.ddandroid.network.response;

/**
 * A response body kept as raw text.
 */
public class StringResp extends CommonResp {

    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
