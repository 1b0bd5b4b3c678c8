/*
 * Base for a profile menu entry whose icon resource and title are fixed at construction, with each
 * subclass supplying its tap action.
 */
package com.hl.ddandroid.profile.model;

public abstract class ProfileMenuItem {
    public final int resId;
    public final String title;
    protected ProfileMenuItem(int resID, String title) {
        this.resId = resID;
        this.title = title;
    }

    public abstract void didSelectedEvent();
}
