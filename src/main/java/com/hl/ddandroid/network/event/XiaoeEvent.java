/*
 * Event that carries one XiaoEWeb instance, set by the constructor and replaceable through the
 * setter, for subscribers to read.
 */
package com.hl.ddandroid.network.event;

import com.xiaoe.shop.webcore.core.XiaoEWeb;

public class XiaoeEvent {
    private XiaoEWeb xiaoEWeb;

    public XiaoEWeb getXiaoEWeb() {
        return xiaoEWeb;
    }

    public void setXiaoEWeb(XiaoEWeb xiaoEWeb) {
        this.xiaoEWeb = xiaoEWeb;
    }

    public XiaoeEvent(XiaoEWeb XiaoEWeb) {
        this.xiaoEWeb = XiaoEWeb;
    }

}
