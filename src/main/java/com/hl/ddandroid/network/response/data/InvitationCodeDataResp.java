/*
 * Holds an invitation code, a showMyCode flag and a QR code URL string. The URL is only stored
 * here and is never fetched or parsed.
 */
package com.hl.ddandroid.network.response.data;

public class InvitationCodeDataResp {
    private String code;
    /**
     * The boolean accessor uses the is prefix, isShowMyCode, and an unset flag reads false.
     */
    private boolean showMyCode;
    private String qrCodeUrl;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public boolean isShowMyCode() {
        return showMyCode;
    }

    public void setShowMyCode(boolean showMyCode) {
        this.showMyCode = showMyCode;
    }

    public String getQrCodeUrl() {
        return qrCodeUrl;
    }

    public void setQrCodeUrl(String qrCodeUrl) {
        this.qrCodeUrl = qrCodeUrl;
    }

    @Override
    public String toString() {
        // Both strings are wrapped in single quotes, so a null code prints code='null'.
        return "InvitationCodeDataResp{" +
                "code='" + code + '\'' +
                ", showMyCode=" + showMyCode +
                ", qrCodeUrl='" + qrCodeUrl + '\'' +
                '}';
    }
}
