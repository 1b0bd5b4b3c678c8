// Stand-in for the Baidu OCR Android SDK's token model (com.baidu.ocr.sdk.model.AccessToken): only the
// getter this app calls.
package com.baidu.ocr.sdk.model;

public class AccessToken {
    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }
}
