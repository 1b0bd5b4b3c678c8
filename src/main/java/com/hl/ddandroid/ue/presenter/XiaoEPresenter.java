/*
 * Presenter for an IXiaoEContract view, built with the TTApi passed to its injected constructor.
 * Its EventBus handler for XELoginEvent runs on the main thread and hands each non-null event to
 * the view's xiaoeLogin2, so the view is only touched from the UI thread.
 */
package com.hl.ddandroid.ue.presenter;

import com.hl.ddandroid.api.TTApi;
import com.hl.ddandroid.network.event.XELoginEvent;
import com.hl.ddandroid.network.response.XiaoEResp;
import com.hl.ddandroid.ue.base.BasePresenter;
import com.hl.ddandroid.ue.contract.IXiaoEContract;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class XiaoEPresenter extends BasePresenter<IXiaoEContract> implements IXiaoEPresenter {
    private int TAG_XIAO_EE = hashCode() + 1;
    @Inject
    public XiaoEPresenter(TTApi ttApi) {
        this.ttApi = ttApi;
    }


    @Override
    public void xiaoElogin() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(XELoginEvent xeLoginEvent){
        // A null event is dropped here. mView is used without a check, so it must already be set
        // when the event arrives.
        if (xeLoginEvent!=null){
            mView.xiaoeLogin2(xeLoginEvent);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(XiaoEResp xiaoEResp){

    }


}
