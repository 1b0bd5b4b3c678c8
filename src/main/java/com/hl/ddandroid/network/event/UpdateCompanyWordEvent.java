/*
 * Event carrying the new slogan text, set once in the constructor and only read after that.
 */
package com.hl.ddandroid.network.event;

/**
 * The company slogan was edited.
 */
public class UpdateCompanyWordEvent {
    private String res;

    public UpdateCompanyWordEvent(String res) {
        this.res = res;
    }

    public String getRes() {
        return res;
    }
}
