/*
 * Shows toasts and skips null or empty messages. show switches to the main thread when needed,
 * while the Context variants show on the caller's thread.
 */
package com.hl.ddandroid.common.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.hl.ddandroid.common.DDApplication;

public class ToastUtil {
    /**
     * This handler is bound to the main looper once, so a post from any thread runs on the UI
     * thread.
     */
    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());

    /**
     * Short toast on the application context. Callable from any thread (NetSubscriber reports
     * network errors from its worker thread); an empty message shows nothing.
     */
    public static void show(final String msg) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            toast(DDApplication.getInstance(), msg, Toast.LENGTH_SHORT);
        } else {
            sMainHandler.post(() -> toast(DDApplication.getInstance(), msg, Toast.LENGTH_SHORT));
        }
    }

    /**
     * The length is the only difference from showToast, and neither method changes threads.
     */
    public static void showShortToast(Context context, String msg) {
        toast(context, msg, Toast.LENGTH_SHORT);
    }

    public static void showToast(Context context, String msg) {
        toast(context, msg, Toast.LENGTH_LONG);
    }

    private static void toast(Context context, String msg, int duration) {
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(context, msg, duration).show();
        }
    }
}
