package com.hl.ddandroid.common.model;

/**
 * Payment channel of a recharge. code is sent to the server, desc is shown to the user.
 */
public enum PayType {
    ALIPAY(1, "支付宝"),
    WECHAT(2, "微信"),
    MONEY(3, "余额");

    public final int code;
    public final String desc;

    PayType(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * The choice dialogs list the types by this text.
     */
    @Override
    public String toString() {
        return desc;
    }
}
