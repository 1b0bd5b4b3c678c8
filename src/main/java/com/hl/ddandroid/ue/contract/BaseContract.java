/*
 * Root view contract that exposes an RxJava CompositeDisposable, which groups subscriptions so
 * they can be disposed together.
 */
package com.hl.ddandroid.ue.contract;

import io.reactivex.disposables.CompositeDisposable;

public interface BaseContract {
    CompositeDisposable getCompositeSubscription();
}
