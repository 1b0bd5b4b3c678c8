/*
 * Changes a code password from the current value to a new one and reports the outcome.
 * updateCodePsw shows a loading pop and tags the request TAG_UPADTE_PSW. The CommonResp handler
 * closes the pop and keeps only that tag. It then calls the success callback on errno 0, or toasts
 * the server message.
 */
package com.hl.ddandroid.ue.presenter;

import com.hl.ddandroid.api.TTApi;
import com.hl.ddandroid.common.utils.ToastUtil;
import com.hl.ddandroid.network.response.CommonResp;
import com.hl.ddandroid.ue.base.BasePresenter;
import com.hl.ddandroid.ue.contract.IEditDanDanCodeContract;
import com.hl.ddandroid.util.ProgressUtil;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EditDanDanCodePresenter extends BasePresenter<IEditDanDanCodeContract> implements IEditDanDanCodePresenter {

    // Tags tell this presenter's responses apart from others on the event bus
    private int TAG_UPADTE_PSW = hashCode() + 1;

    private int TAG_GET_DAIYAN_ONE = hashCode() + 2;

    @Inject
    public EditDanDanCodePresenter(TTApi ttApi) {
        this.ttApi = ttApi;
    }

    @Override
    public void updateCodePsw(String pawNow, String newPaw) {
        ProgressUtil.showLoadingPop(mContext);
        TTApi.getApi().updateCodePsw(mView.getCompositeSubscription(), pawNow, newPaw, TAG_UPADTE_PSW);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommonResp res) {
        // Placed before the checks, so a CommonResp meant for another presenter also closes this
        // pop.
        ProgressUtil.dismissLoadingPop();
        if (res == null) {
            return;
        }
        if (res.getTag() != TAG_UPADTE_PSW) {
            return;
        }
        if (res.getErrno() == 0) {
            mView.updateCodePswSuccess();
        } else {
            // The error text comes from the response itself; nothing is composed locally.
            ToastUtil.show(res.getMsg());
        }
    }

}
