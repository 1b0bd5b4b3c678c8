package com.hl.ddandroid.util;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * One process-wide loading dialog shown while a request or a location fix is pending.
 */
public class ProgressUtil {
    private static ProgressDialog sLoadingPop;

    /** Several presenters never get a context (mContext stays null): they show nothing. */
    public static void showLoadingPop(Context context) {
        dismissLoadingPop();
        if (context == null) {
            return;
        }
        sLoadingPop = new ProgressDialog(context);
        sLoadingPop.setMessage("加载中...");
        sLoadingPop.setCanceledOnTouchOutside(false);
        sLoadingPop.show();
    }

    /** Also safe off the main thread: Dialog.dismiss() hands over to the dialog's thread. */
    public static void dismissLoadingPop() {
        ProgressDialog dialog = sLoadingPop;
        sLoadingPop = null;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /** Closes whatever loading dialog is open, e.g. after a network error. */
    public static void dismissProgressDialog() {
        dismissLoadingPop();
    }
}
