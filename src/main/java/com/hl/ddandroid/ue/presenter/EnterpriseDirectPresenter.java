/*
 * Requests one page of the employment list for a city, type and location, then shows the result.
 * The request carries a tag derived from this instance's hashCode. The main-thread EventBus
 * subscriber ignores null events and events with another tag, hands errno 0 data to the view, and
 * otherwise shows the server message in a toast.
 */
package com.hl.ddandroid.ue.presenter;

import com.hl.ddandroid.api.TTApi;
import com.hl.ddandroid.common.utils.ToastUtil;
import com.hl.ddandroid.network.response.EnterpriseListResp;
import com.hl.ddandroid.ue.base.BasePresenter;
import com.hl.ddandroid.ue.contract.IEnterpriseDirectContract;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EnterpriseDirectPresenter extends BasePresenter<IEnterpriseDirectContract> implements IEnterpriseDirectPresenter {

    private int TAG_GET_EMPLOYMENT_LIST = hashCode() + 1;

    @Inject
    public EnterpriseDirectPresenter(TTApi ttApi) {
        this.ttApi = ttApi;
    }


    @Override
    public void getEmploymentList(String city, String type, double latitude, double longitude, int page, int limit) {
        TTApi.getApi().getEmploymentList(mView.getCompositeSubscription(), city, type, latitude, longitude, page, limit, TAG_GET_EMPLOYMENT_LIST);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EnterpriseListResp event) {

        if (event == null) return;
        if (event.getTag() != TAG_GET_EMPLOYMENT_LIST) return;

        if (event.getErrno() == 0) {
            mView.setDataList(event.getData());
        } else {
            ToastUtil.show(event.getMsg());
        }
    }
}
