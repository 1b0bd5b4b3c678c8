/*
 * Makes an activity's content draw edge to edge beneath a see-through status bar.
 */
package com.hl.ddandroid.util;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class SystemUI {
    /** Lays the content out under a transparent status bar. */
    public static void fixSystemUI(Activity activity) {
        Window window = activity.getWindow();
        // The window must draw the system bar backgrounds itself, or the transparent status bar
        // colour set next has no effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        // LAYOUT_FULLSCREEN lets content extend under the status bar, and LAYOUT_STABLE keeps the
        // insets fixed when bars show or hide.
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }
}
