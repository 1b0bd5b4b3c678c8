/*
 * Generic EventBus subscriber contract: implementers receive posted events of type T through
 * onEvent.
 */
package com.hl.ddandroid.common.model;

import org.greenrobot.eventbus.Subscribe;

public interface SubscribeEvent<T> {
    @Subscribe
    void onEvent(T event);
}
