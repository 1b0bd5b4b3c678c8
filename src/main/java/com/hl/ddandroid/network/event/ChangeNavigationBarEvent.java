package com.hl.ddandroid.network.event;

/**
 * Asks the main screen to set up its bottom navigation for the current login state. The flag is
 * true when posted on start and false after an IM login; receivers don't read it.
 */
public class ChangeNavigationBarEvent {
    private boolean show;

    public ChangeNavigationBarEvent(boolean show) {
        this.show = show;
    }
}
