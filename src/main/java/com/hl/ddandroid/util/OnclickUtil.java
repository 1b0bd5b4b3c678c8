/*
 * Attaches the given click listener directly to the view.
 */
package com.hl.ddandroid.util;

import android.view.View;

public class OnclickUtil {
    public static void setOnClickListener(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }
}
