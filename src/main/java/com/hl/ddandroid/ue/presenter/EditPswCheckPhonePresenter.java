/*
 * Sends a phone number, a code and a new password through forgetCodePsw and reports the result.
 * submitPsw shows a loading pop and tags the request TAG_CHECK_PSW. The CommonResp handler closes
 * the pop and drops null or other-tagged responses. It then calls updateCodePswSuccess on errno 0,
 * or toasts the server message.
 */
package com.hl.ddandroid.ue.presenter;

import com.hl.ddandroid.api.TTApi;
import com.hl.ddandroid.common.utils.ToastUtil;
import com.hl.ddandroid.network.response.CommonResp;
import com.hl.ddandroid.ue.base.BasePresenter;
import com.hl.ddandroid.ue.contract.IEditPswCheckPhoneContract;
import com.hl.ddandroid.util.ProgressUtil;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EditPswCheckPhonePresenter extends BasePresenter<IEditPswCheckPhoneContract> implements IEditPswCheckPhonePresenter {

    // Tags tell this presenter's responses apart from others on the event bus
    private int TAG_CHECK_PSW = hashCode() + 1;

    private int TAG_GET_DAIYAN_ONE = hashCode() + 2;

    @Inject
    public EditPswCheckPhonePresenter(TTApi ttApi) {
        this.ttApi = ttApi;
    }

    @Override
    public void submitPsw(String phone, String code, String password) {
        ProgressUtil.showLoadingPop(mContext);
        TTApi.getApi().forgetCodePsw(mView.getCompositeSubscription(), phone, code, password, TAG_CHECK_PSW);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommonResp res) {
        // Runs ahead of the checks, so any delivered CommonResp closes the loading pop.
        ProgressUtil.dismissLoadingPop();
        if (res == null) {
            return;
        }
        if (res.getTag() != TAG_CHECK_PSW) {
            return;
        }
        // Errno 0 is the only success value; every other errno shows the response message.
        if (res.getErrno() == 0) {
            mView.updateCodePswSuccess();
        } else {
            ToastUtil.show(res.getMsg());
        }
    }

}
