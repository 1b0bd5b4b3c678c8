/*
 * Starts a xiaoeLogin request and hands its result to the view. xiaoElogin shows a loading pop and
 * tags the request with TAG_XIAO_E. The handler closes the pop and ignores null or foreign-tagged
 * responses. It then passes the data on errno 0, or shows a fixed toast otherwise.
 */
package com.hl.ddandroid.ue.presenter;

import com.hl.ddandroid.api.TTApi;
import com.hl.ddandroid.common.utils.ToastUtil;
import com.hl.ddandroid.network.response.XiaoEResp;
import com.hl.ddandroid.ue.base.BasePresenter;
import com.hl.ddandroid.ue.contract.ICommunityContract;
import com.hl.ddandroid.util.ProgressUtil;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommunityPresenter extends BasePresenter<ICommunityContract> implements ICommunityPresenter {

    // Tags tell this presenter's responses apart from others on the event bus
    private int TAG_XIAO_E = hashCode() + 1;

    @Inject
    public CommunityPresenter(TTApi ttApi) {
        this.ttApi = ttApi;

    }

    @Override
    public void xiaoElogin() {
        ProgressUtil.showLoadingPop(mContext);
        TTApi.getApi().xiaoeLogin(mView.getCompositeSubscription(), TAG_XIAO_E);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(XiaoEResp resp) {
        // Runs before any check, so every delivered XiaoEResp closes the loading pop, whether it
        // matches or not.
        ProgressUtil.dismissLoadingPop();
        if (resp == null) {
            return;
        }

        if (resp.getTag() != TAG_XIAO_E) {
            return;
        }

        if (resp.getErrno() == 0) {
            mView.xiaoeLogin(resp.getData());
        } else {
            ToastUtil.show("登陆失败");
        }
    }

}
