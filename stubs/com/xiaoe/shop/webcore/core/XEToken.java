// Stand-in for the XiaoE shop SDK's login token (com.xiaoe.shop.webcore.core.XEToken), which no
// registry serves here: a cookie name and value handed to the shop pages.
package com.xiaoe.shop.webcore.core;

public class XEToken {
    final String key;
    final String value;

    public XEToken(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
