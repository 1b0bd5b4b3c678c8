/*
 * Forwards each non-null DetailListEvent posted on the event bus to the view on the main thread.
 * It sends no requests and does no tag filtering, so every such event reaches the view.
 */
package com.hl.ddandroid.ue.presenter;

import com.hl.ddandroid.api.TTApi;
import com.hl.ddandroid.network.event.DetailListEvent;
import com.hl.ddandroid.ue.base.BasePresenter;
import com.hl.ddandroid.ue.contract.IDetailListContract;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DetailListPresenter extends BasePresenter<IDetailListContract> implements IDetailListPresenter {

    @Inject
    public DetailListPresenter(TTApi ttApi) {
        this.ttApi = ttApi;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DetailListEvent res) {
        if (res != null) {
            mView.upData(res);
        }
    }
}
