/*
 * Event without fields or state; subscribers receive only its type.
 */
package com.hl.ddandroid.network.event;

public class XiaoELogoutEvent {

    public XiaoELogoutEvent() {

    }
}
