/*
 * Requests an ad detail list and a daiyanAll action for a banner id, and routes three event types
 * back to the view. Each request carries one of two tags. CommonResp replies show their message as
 * a toast only for TAG_GET_DAIYAN. BannerSearchResp replies fill the view list, or toast the
 * error, only for TAG_GET_AD_DETAIL. Any BannerSearchEvent triggers a refresh with no tag check.
 */
package com.hl.ddandroid.ue.presenter;

import com.hl.ddandroid.api.TTApi;
import com.hl.ddandroid.common.utils.ToastUtil;
import com.hl.ddandroid.network.event.BannerSearchEvent;
import com.hl.ddandroid.network.response.BannerSearchResp;
import com.hl.ddandroid.network.response.CommonResp;
import com.hl.ddandroid.ue.base.BasePresenter;
import com.hl.ddandroid.ue.contract.IBannerSearchContract;
import com.hl.ddandroid.util.ProgressUtil;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BannerSearchPresenter extends BasePresenter<IBannerSearchContract> implements IBannerSearchPresenter {

    // Tags tell this presenter's responses apart from others on the event bus
    private int TAG_GET_AD_DETAIL = hashCode() + 1;

    /**
     * Offset 2 keeps this tag distinct from TAG_GET_AD_DETAIL; with a hashCode() of 500 the tags
     * are 501 and 502.
     */
    private int TAG_GET_DAIYAN = hashCode() + 2;

    @Inject
    public BannerSearchPresenter(TTApi ttApi) {
        this.ttApi = ttApi;
    }

    @Override
    public void daiyanAll(int bannerId) {
        // No loading pop is shown for this request, so the CommonResp handler does not dismiss
        // one.
        TTApi.getApi().daiyanAll(mView.getCompositeSubscription(), bannerId, TAG_GET_DAIYAN);
    }

    @Override
    public void getAdDetail(int bannerId) {
        ProgressUtil.showLoadingPop(mContext);
        TTApi.getApi().getAdDetail(mView.getCompositeSubscription(), bannerId, TAG_GET_AD_DETAIL);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommonResp res) {
        if (res == null) {
            return;
        }
        if (res.getTag() != TAG_GET_DAIYAN) {
            return;
        }
        if (res.getTag() == TAG_GET_DAIYAN) {
            ToastUtil.show(res.getMsg());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BannerSearchResp res) {
        // Dismissed before the null and tag checks, so any BannerSearchResp delivered here closes
        // the loading pop.
        ProgressUtil.dismissLoadingPop();
        if (res == null) {
            return;
        }

        if (res.getTag() != TAG_GET_AD_DETAIL) {
            return;
        }

        if (res.getTag() == TAG_GET_AD_DETAIL) {
            if (res.getErrno() == 0) {
                mView.setDataList(res.getData());
            } else {
                ToastUtil.show(res.getMsg());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BannerSearchEvent res) {
        if (res != null) {
            mView.setOnRefresh(res.getRes());
        }
    }

}
