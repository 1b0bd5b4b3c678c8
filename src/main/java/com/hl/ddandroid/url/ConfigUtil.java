/*
 * Reads the app's manifest meta-data and copies the "SERVER_URL" entry into URLUtil.SERVER at
 * startup.
 */
package com.hl.ddandroid.url;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.hl.ddandroid.common.DDApplication;

public class ConfigUtil {
    public static void initConfigurationInfo(Context context) {
        initParam();
    }

    public static void initParam() {
        try {
            ApplicationInfo applicationInfo = DDApplication.getInstance().getPackageManager().getApplicationInfo(DDApplication.getInstance().getPackageName(), PackageManager.GET_META_DATA);//获取配置的meta-data
            Bundle data = applicationInfo.metaData;
            // Replaces URLUtil's default. Code reading SERVER before this runs sees the default.
            // If the package lookup fails, the default stays.
            URLUtil.SERVER = data.getString("SERVER_URL");//服务器地址
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
}
