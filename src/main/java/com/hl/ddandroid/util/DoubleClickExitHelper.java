package com.hl.ddandroid.util;

import android.app.Activity;
import android.os.SystemClock;
import android.view.KeyEvent;

import com.hl.ddandroid.common.utils.ToastUtil;

/**
 * "Press back again to exit": the first back press only shows a hint, a second one within
 * EXIT_INTERVAL finishes the activity.
 */
public class DoubleClickExitHelper {
    private static final long EXIT_INTERVAL = 2000;

    private final Activity mActivity;
    private long mLastBackTime;

    public DoubleClickExitHelper(Activity activity) {
        mActivity = activity;
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return false;
        }
        long now = SystemClock.uptimeMillis();
        if (mLastBackTime != 0 && now - mLastBackTime <= EXIT_INTERVAL) {
            mActivity.finish();
        } else {
            mLastBackTime = now;
            ToastUtil.showShortToast(mActivity, "再按一次退出程序");
        }
        return true;
    }
}
