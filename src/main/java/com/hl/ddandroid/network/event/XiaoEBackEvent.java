/*
 * Data-free event type; an instance carries nothing beyond its class.
 */
package com.hl.ddandroid.network.event;

public class XiaoEBackEvent {

    public XiaoEBackEvent() {

    }
}
