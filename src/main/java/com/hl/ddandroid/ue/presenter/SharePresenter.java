/*
 * Sends login, share-detail, submitDDcode, daiyanAll, daiyanOne, title-update and
 * getUserOrPartherEggCode requests through TTApi, each tagged with this.hashCode() plus an offset
 * from 1 to 8. EventBus subscribers on the main thread match the replies by tag and route them to
 * the view. Three more subscribers take UpdateSingature, UpdateCompanyWordEvent and
 * UpdateRealNameEvent events, which carry no tag. mView must be attached before any request method
 * runs, since each one reads its composite subscription.
 */
package com.hl.ddandroid.ue.presenter;

import com.hl.ddandroid.api.TTApi;
import com.hl.ddandroid.common.utils.ToastUtil;
import com.hl.ddandroid.network.event.UpdateCompanyWordEvent;
import com.hl.ddandroid.network.event.UpdateRealNameEvent;
import com.hl.ddandroid.network.event.UpdateSingature;
import com.hl.ddandroid.network.response.CommonResp;
import com.hl.ddandroid.network.response.ShareResp;
import com.hl.ddandroid.network.response.UserOrPartherEggCodeResp;
import com.hl.ddandroid.ue.base.BasePresenter;
import com.hl.ddandroid.ue.contract.IShareContract;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SharePresenter extends BasePresenter<IShareContract> implements ISharePresenter {

    /**
     * There are eight tags, from hashCode() plus 1 to plus 8. With a hash code of 7000, TAG_SMS is
     * 7001 and TAG_GET_USER_OR_PARTHER is 7008.
     */
    private int TAG_SMS = this.hashCode() + 1;
    private int TAG_REGISTER_BY_PHONE = this.hashCode() + 2;
    private int TAG_GET_SHARE_DETAIL = this.hashCode() + 3;
    private int TAG_GET_DDCODE = this.hashCode() + 4;
    private int TAG_GET_DAIYAN = this.hashCode() + 5;
    private int TAG_UPDATE_TEST = this.hashCode() + 6;
    private int TAG_GET_DAIYAN_ONE = this.hashCode() + 7;
    private int TAG_GET_USER_OR_PARTHER = this.hashCode() + 8;

    @Inject
    public SharePresenter(TTApi ttApi) {
        this.ttApi = ttApi;
    }


    @Override
    public void postLogin() {
        TTApi.getApi().postLogin(mView.getCompositeSubscription(), TAG_SMS);
    }

    @Override
    public void getShareDetail(String shareId) {
        // Integer.valueOf throws NumberFormatException if shareId is null or not a decimal
        // integer, and this happens before any request is sent.
        TTApi.getApi().getShareDetail(mView.getCompositeSubscription(), Integer.valueOf(shareId),
                TAG_GET_SHARE_DETAIL);
    }

    @Override
    public void submitDDcode(String ddcode, String describe) {
        TTApi.getApi().submitDDcode(mView.getCompositeSubscription(), ddcode, describe,
                TAG_GET_DDCODE);
    }

    @Override
    public void daiyanAll(int sharedId) {
        TTApi.getApi().daiyanAll(mView.getCompositeSubscription(), sharedId,
                TAG_GET_DAIYAN);
    }

    @Override
    public void daiyanOne(int sharedId, int torecommenduserid) {
        TTApi.getApi().daiyanOne(mView.getCompositeSubscription(), sharedId, torecommenduserid,
                TAG_GET_DAIYAN_ONE);
    }

    @Override
    public void updateTestimonialsTital(int sharedId, String thtitle) {
        TTApi.getApi().updateTestimonialsTital(mView.getCompositeSubscription(), sharedId, thtitle,
                TAG_UPDATE_TEST);

    }

    @Override
    public void getUserOrPartherEggCode() {
        TTApi.getApi().getUserOrPartherEggCode(mView.getCompositeSubscription(),
                TAG_GET_USER_OR_PARTHER);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UserOrPartherEggCodeResp resp) {
        if (resp == null) {
            return;
        }

        // Unlike the other reply handlers, errno is not checked here, so any reply with this tag
        // goes to the view.
        if (resp.getTag() != TAG_GET_USER_OR_PARTHER) {
            return;
        }

        if (resp.getTag() == TAG_GET_USER_OR_PARTHER) {
            mView.getUserOrPartherEggCodeSuccess(resp.getData());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommonResp resp) {
        if (resp == null) {
            return;
        }

        if (resp.getTag() != TAG_GET_DDCODE && resp.getTag() != TAG_GET_DAIYAN) {
            return;
        }

        // CommonResp is shared by two requests. The submitDDcode reply goes to the view whole,
        // with its errno and message, while the daiyanAll reply only shows its message, whatever
        // the errno.
        if (resp.getTag() == TAG_GET_DDCODE) {
            mView.setDDcode(resp);
        } else if (resp.getTag() == TAG_GET_DAIYAN) {
            ToastUtil.show(resp.getMsg());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ShareResp resp) {
        if (resp == null) {
            return;
        }

        if (resp.getTag() != TAG_GET_SHARE_DETAIL) {
            return;
        }
        // Only errno 0 counts as success. Any other value shows the server message and leaves the
        // view unchanged.
        if (resp.getErrno() == 0) {
            mView.setShareDetailData(resp);
        } else {
            ToastUtil.show(resp.getMsg());
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UpdateSingature singature) {
        if (singature != null) {
            mView.updateSignature(singature.getRes());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UpdateCompanyWordEvent event) {
        if (event != null) {
            mView.updateCompanyWord(event.getRes());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UpdateRealNameEvent event) {
        if (event != null) {
            mView.updateRealName(event.getRealName());
        }
    }


}
