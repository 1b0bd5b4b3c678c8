/*
 * Sends a daiyanAll request through TTApi tagged with this.hashCode() + 1. When the matching
 * CommonResp comes back on the main thread through EventBus, its message is shown as a toast
 * whatever its errno. Replies with other tags, including those from other presenters on the same
 * bus, are ignored.
 */
package com.hl.ddandroid.ue.presenter;

import com.hl.ddandroid.api.TTApi;
import com.hl.ddandroid.common.utils.ToastUtil;
import com.hl.ddandroid.network.response.CommonResp;
import com.hl.ddandroid.ue.base.BasePresenter;
import com.hl.ddandroid.ue.contract.IUserSearchContract;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserSearchPresenter extends BasePresenter<IUserSearchContract>
        implements IUserSearchPresenter {

    private int TAG_GET_DAIYAN = this.hashCode() + 1;

    @Inject
    public UserSearchPresenter(TTApi ttApi) {
        this.ttApi = ttApi;
    }

    @Override
    public void daiyanAll(int id) {
        // mView must already be attached, because its composite subscription is passed along with
        // the request.
        TTApi.getApi().daiyanAll(mView.getCompositeSubscription(), id,
                TAG_GET_DAIYAN);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommonResp resp) {
        if (resp == null) {
            return;
        }

        if (resp.getTag() != TAG_GET_DAIYAN && resp.getTag() != TAG_GET_DAIYAN) {
            return;
        }

        if (resp.getTag() == TAG_GET_DAIYAN) {
            ToastUtil.show(resp.getMsg());
        }
    }
}
