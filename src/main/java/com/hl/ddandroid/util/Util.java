/*
 * Static helpers with no shared state: package version lookups that fall back to empty or zero,
 * input checks and conversions, and a pass-through for click listeners.
 */
package com.hl.ddandroid.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;

import java.io.File;

public class Util {
    /** Where the ID-card camera writes its picture (one file, overwritten by each capture). */
    public static File getSaveFile(Context context) {
        return new File(context.getFilesDir(), "pic.jpg");
    }

    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? "" : info.versionName;
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    /**
     * Reads this app's own package entry with no extra flags. A failed lookup returns null, which
     * the two version getters turn into "" or 0.
     */
    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** An 11-digit mainland mobile number starting with 1. */
    public static boolean isPhoneNumber(String phone) {
        // matches() must fit the whole string: a leading 1 plus exactly ten digits, eleven in all,
        // so surrounding spaces or a twelfth digit fail. Null returns false.
        return phone != null && phone.matches("1\\d{10}");
    }

    public static double nullToDouble(Double value) {
        // Unboxing a null Double would throw, so null becomes 0.0.
        return value == null ? 0 : value;
    }

    public static void setOnClickListener(View view, View.OnClickListener listener) {
        OnclickUtil.setOnClickListener(view, listener);
    }
}
