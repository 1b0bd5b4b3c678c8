package com.hl.ddandroid.easeimm;

import android.app.Activity;

import com.hyphenate.util.EMLog;

/**
 * Huawei (HMS) push registration for the IM.
 */
public class HMSPushHelper {
    private static final HMSPushHelper instance = new HMSPushHelper();

    public static HMSPushHelper getInstance() {
        return instance;
    }

    public void getHMSToken(Activity activity) {
        // The HMS push SDK is not part of this build, so there is no token to register: new
        // messages are only seen while the app runs.
        EMLog.d("HMSPushHelper", "HMS push is not available");
    }
}
