/*
 * Event with no fields; posting it signals by type alone.
 */
package com.hl.ddandroid.network.event;

public class XEBackEvent {

    public XEBackEvent() {

    }
}
