/*
 * Base presenter that holds a view of type T, a Context and a TTApi reference, all set from
 * outside. It also manages two java.util.Timer slots: a repeating task through startTimerTask and
 * a one-shot task through startOverTimerTask. Each start method cancels its own slot first, so
 * each slot runs at most one task.
 */
package com.hl.ddandroid.ue.base;

import android.content.Context;

import com.hl.ddandroid.api.TTApi;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.Timer;
import java.util.TimerTask;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

public class BasePresenter<T> {
    protected boolean isConnect = false;
    protected Context mContext;
    protected T mView;
    protected TTApi ttApi;
    /**
     * The identity hash of this presenter, fixed when the instance is created.
     */
    public final int TAG_HEART_BEAT = this.hashCode();

    /**
     * 取得SSLSocketFactory
     */
    private SSLSocketFactory getSSLSocketFactory() throws NoSuchAlgorithmException, KeyManagementException {
        // init(null, null, null) makes JSSE use its default key managers, trust managers and
        // random source.
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(null, null, null);
        SSLSocketFactory ssf = context.getSocketFactory();
        return ssf;
    }

    public void setmView(T mView) {
        this.mView = mView;
    }

    public void setmContext(Context mContext) {
        this.mContext = mContext;
    }

    protected Timer timer;
    protected Timer overTimer;

    /**
     * A cancelled Timer cannot be reused, hence the new Timer. The task runs at once and then with
     * a fixed delay of time milliseconds. Passing a TimerTask that was already scheduled makes
     * Timer throw IllegalStateException.
     */
    protected void startTimerTask(TimerTask timerTask, long time) {
        stopTimerTask();
        if (timerTask == null) {
            return;
        }
        timer = new Timer();
        timer.schedule(timerTask, 0, time);
    }

    protected void stopTimerTask() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * One-shot: runs the task once after time milliseconds. A null task just stops the current
     * one.
     */
    public void startOverTimerTask(TimerTask timerTask, long time) {
        stopOverTimerTask();
        if (timerTask == null) {
            return;
        }
        overTimer = new Timer();
        overTimer.schedule(timerTask, time);
    }

    public void stopOverTimerTask() {
        if (overTimer != null) {
            overTimer.cancel();
            overTimer = null;
        }
    }

}
