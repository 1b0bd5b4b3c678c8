/*
 * Sends city-list requests and a history-deletion request through TTApi, each stamped with a tag
 * built from this instance's hash code, and takes the replies back as EventBus events on the main
 * thread. Each subscriber drops events whose tag is not one of its own. It then hands the data to
 * the view on errno 0, or shows the server message otherwise.
 */
package com.hl.ddandroid.ue.presenter;

import com.hl.ddandroid.api.TTApi;
import com.hl.ddandroid.common.utils.ToastUtil;
import com.hl.ddandroid.network.response.CityListResp;
import com.hl.ddandroid.network.response.CommonResp;
import com.hl.ddandroid.ue.base.BasePresenter;
import com.hl.ddandroid.ue.contract.ISelectCityContract;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelectCityPresenter extends BasePresenter<ISelectCityContract> implements ISelectCityPresenter {

    /**
     * Tags are this.hashCode() plus 1, 2 or 3. With a hash code of 5000 they are 5001, 5002 and
     * 5003, which lets the handlers below ignore replies meant for other presenters.
     */
    private int TAG_GET_CITY_LIST = this.hashCode() + 1;
    private int TAG_GET_CITY_LIST_BY_ID = this.hashCode() + 2;
    private int TAG_DEL_CITY_LIST_BY_ID = this.hashCode() + 3;

    @Inject
    public SelectCityPresenter(TTApi ttApi) {
        this.ttApi = ttApi;
    }

    @Override
    public void getCityList() {
        TTApi.getApi().getCityList(mView.getCompositeSubscription(), TAG_GET_CITY_LIST);
    }

    @Override
    public void getCityListById(int id) {
        TTApi.getApi().getCityListById(mView.getCompositeSubscription(), id, TAG_GET_CITY_LIST_BY_ID);
    }

    @Override
    public void delHistoryCity(int id) {
        TTApi.getApi().delHistoryTrade(mView.getCompositeSubscription(), id, TAG_DEL_CITY_LIST_BY_ID);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CityListResp resp) {
        if (resp == null) {
            return;
        }
        if (resp.getTag() != TAG_GET_CITY_LIST && resp.getTag() != TAG_GET_CITY_LIST_BY_ID) {
            return;
        }

        if (resp.getErrno() == 0) {

            // Both list requests answer with CityListResp, so the tag alone decides which view
            // callback gets the data.
            if (resp.getTag() == TAG_GET_CITY_LIST) {
                mView.setCityListData(resp.getData());
            } else if (resp.getTag() == TAG_GET_CITY_LIST_BY_ID) {
                mView.getCityListByIdSuccess(resp.getData());
            }

        } else {
            ToastUtil.show(resp.getMsg());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommonResp resp) {
        if (resp == null) {
            return;
        }
        if (resp.getTag() != TAG_DEL_CITY_LIST_BY_ID) {
            return;
        }

        if (resp.getErrno() == 0) {
            mView.delHistoryCity();
        }
        // The message is shown whether or not the deletion succeeded, while the view is updated
        // only on errno 0.
        ToastUtil.show(resp.getMsg());
    }
}
