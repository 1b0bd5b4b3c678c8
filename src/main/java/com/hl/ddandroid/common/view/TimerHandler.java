/*
 * A Handler that turns a TextView into a countdown button. It disables the view and rewrites its
 * label once a second until timeOut milliseconds have passed since start(), then restores the
 * label and enables it again. The view is held weakly, so a queued tick does not keep it alive.
 * Once the view is gone, no new tick is posted and the loop ends. For example, with a timeOut of
 * 60000, a tick 2500 ms after start leaves 57500 ms and shows 57.
 */
package com.hl.ddandroid.common.view;

import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public class TimerHandler extends Handler {

    /**
     * Milliseconds, compared against differences of System.currentTimeMillis().
     */
    private final int timeOut;
    private WeakReference<? extends TextView> weakRef;
    private long start;
    private long now;

    public TimerHandler(TextView target, int timeout) {
        this.timeOut = timeout;
        weakRef = new WeakReference<>(target);
    }

    @Override
    public void handleMessage(Message msg) {
        TextView target = weakRef.get();
        if (target != null) {
            now = System.currentTimeMillis();

            if (now - start >= timeOut) {
                target.setText("获取验证码");
                target.setEnabled(true);
                stop();
            } else {
                long countdown = start + timeOut - now;
                target.setText(String.format("(%s)秒后可再获取", countdown / 1000));
                target.setEnabled(false);
                sendEmptyMessageDelayed(0, 1000);
            }
        }
    }

    public void start() {
        // Clears any pending tick so a restart does not run two chains of ticks at once.
        if (hasMessages(0)) {
            removeMessages(0);
        }
        sendEmptyMessage(0);
        start = System.currentTimeMillis();
    }


    public void stop() {
        removeMessages(0);
    }
}
