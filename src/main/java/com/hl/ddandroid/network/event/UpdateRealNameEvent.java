/*
 * Event carrying a real-name string set in the constructor, readable and replaceable through its
 * getter and setter.
 */
package com.hl.ddandroid.network.event;

public class UpdateRealNameEvent {
    private String realName;

    public String getRealName() {
        return realName;
    }

    public UpdateRealNameEvent(String realName) {
        this.realName = realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }
}
