/*
 * Runs an Alipay payment on a background thread and hands the result back through a Handler.
 * requestPay starts a new thread. That thread builds a PayTask from the activity the handler holds
 * weakly, calls payV2, and posts the result map in a Message tagged SDK_PAY_FLAG.
 * PayHandler.handleMessage runs on the handler's looper, wraps the map in a PayResult, and calls
 * onSuccess or onFail, which subclasses supply.
 */
package com.hl.ddandroid.common.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.hl.ddandroid.common.model.PayResult;

import java.lang.ref.WeakReference;
import java.util.Map;

public class AliPayUtil {

    /**
     * Tag shared by the sender in requestPay and the switch in handleMessage; both must use the
     * same value.
     */
    private static final int SDK_PAY_FLAG = 1;

    public static <T extends Activity> void requestPay(final String orderInfo, PayHandler<T> handler) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // get() returns null once the activity has been collected, so the PayTask may be
                // built without one.
                PayTask alipay = new PayTask(handler.mWeakActivity.get());
                Map<String, String> result = alipay.payV2(orderInfo, true);


                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                handler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Abstract, so subclasses must supply onSuccess and onFail; the no-argument Handler
     * constructor binds it to the looper of the thread that creates it.
     */
    public abstract static class PayHandler<T extends Activity> extends Handler implements OnPayResultListener {

        WeakReference<T> mWeakActivity;

        public PayHandler(T activity) {
            this.mWeakActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();

                    // Only status "9000" counts as success; any other status, including a missing
                    // one, goes to onFail.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        onSuccess(payResult);
                    } else {
                        onFail(payResult);
                    }
                    break;
                }
            }
        }

    }

    private interface OnPayResultListener {
        void onSuccess(PayResult result);

        void onFail(PayResult result);
    }

}
