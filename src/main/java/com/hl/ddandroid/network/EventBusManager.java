/*
 * Wraps the default greenrobot EventBus in a lazily created singleton so callers post and
 * subscribe through one shared bus. Delayed posts run on a new thread that sleeps first and then
 * posts, and register skips subscribers that are already registered.
 */
package com.hl.ddandroid.network;

import org.greenrobot.eventbus.EventBus;

public class EventBusManager {
    private static EventBusManager instance;

    private EventBus mEventBus;

    private EventBusManager() {
        mEventBus = EventBus.getDefault();
    }

    public static EventBusManager getInstance() {
        if (instance == null) {
            instance = new EventBusManager();
        }
        return instance;
    }

    public void post(Object object) {
        mEventBus.post(object);
    }

    /**
     * 发送延迟事件
     */
    public void postDelayed(final Object object, final long time) {
        new Thread() {
            @Override
            public void run() {
                try {
                    // If the sleep is interrupted, the stack trace is printed and the event is
                    // still posted, just early.
                    Thread.sleep(time);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                mEventBus.post(object);
            }
        }.start();
    }

    public void register(Object subscriber) {
        // EventBus throws when the same subscriber is registered twice, so the check turns a
        // repeat call into a no-op.
        if (!mEventBus.isRegistered(subscriber))
            mEventBus.register(subscriber);
    }

    public void unRegister(Object subscriber) {
        mEventBus.unregister(subscriber);
    }

}
