// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh.layout), which no registry serves
// here: only the members this app calls.
package com.scwang.smartrefresh.layout.util;

import android.content.res.Resources;

public class SmartUtil {

    public static int dp2px(float dp) {
        return (int) (0.5f + dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
