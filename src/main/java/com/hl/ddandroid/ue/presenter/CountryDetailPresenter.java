/*
 * Loads details for a country id at a longitude and latitude, adds or removes a collect entry, and
 * sends a daiyanOne action. Each request uses its own tag. The CommonResp handler serves the
 * daiyan, add and delete tags, and the CountryDetailResp handler serves the detail tag. Any
 * LocationInfo event asks the view to start navigation. Only addCollect and delCollect show a
 * loading pop.
 */
package com.hl.ddandroid.ue.presenter;

import com.hl.ddandroid.api.TTApi;
import com.hl.ddandroid.common.utils.ToastUtil;
import com.hl.ddandroid.network.event.LocationInfo;
import com.hl.ddandroid.network.response.CommonResp;
import com.hl.ddandroid.network.response.CountryDetailResp;
import com.hl.ddandroid.ue.base.BasePresenter;
import com.hl.ddandroid.ue.contract.ICountryDetailContract;
import com.hl.ddandroid.util.ProgressUtil;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CountryDetailPresenter extends BasePresenter<ICountryDetailContract> implements ICountryDetailPresenter {

    // Tags tell this presenter's responses apart from others on the event bus
    private int TAG_GET_COUNTRY_DETAIL = hashCode() + 1;
    /**
     * Offsets 1 to 4 give four consecutive tags; a hashCode() of 100 yields 101 detail, 102
     * daiyan, 103 add and 104 delete.
     */
    private int TAG_GET_DAIYAN_ONE = hashCode() + 2;
    private int TAG_ADD_COLL = hashCode() + 3;
    private int TAG_DEL_COLL = hashCode() + 4;

    @Inject
    public CountryDetailPresenter(TTApi ttApi) {
        this.ttApi = ttApi;

    }

    @Override
    public void getCountryDetail(int countryId, double lng, double lat) {
        // No loading pop is shown for this request, and the CountryDetailResp handler dismisses
        // none.
        TTApi.getApi().getCountryInfo(mView.getCompositeSubscription(), countryId, lng, lat, TAG_GET_COUNTRY_DETAIL);
    }


    @Override
    public void addCollect(int userId, int countryId, int collect_type) {
        ProgressUtil.showLoadingPop(mContext);
        TTApi.getApi().addCollect(mView.getCompositeSubscription(), userId, countryId, collect_type, TAG_ADD_COLL);
    }

    @Override
    public void delCollect(int userId, int countryId) {
        ProgressUtil.showLoadingPop(mContext);
        TTApi.getApi().delCollect(mView.getCompositeSubscription(), userId, countryId, TAG_DEL_COLL);
    }

    @Override
    public void daiyanOne(int countryId, int type) {
        TTApi.getApi().daiyanOne(mView.getCompositeSubscription(), countryId, type, TAG_GET_DAIYAN_ONE);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommonResp resp) {
        // Dismissal runs before the checks, so a CommonResp with any tag closes the pop, including
        // daiyanOne, which showed none.
        ProgressUtil.dismissLoadingPop();
        if (resp == null) {
            return;
        }

        // One early return covers all three tags; a response carries a single tag, so at most one
        // block below runs.
        if (resp.getTag() != TAG_GET_DAIYAN_ONE && resp.getTag() != TAG_ADD_COLL && resp.getTag() != TAG_DEL_COLL) {
            return;
        }
        if (resp.getTag() == TAG_GET_DAIYAN_ONE) {
            ToastUtil.show(resp.getMsg());
        }

        if (resp.getTag() == TAG_ADD_COLL) {
            // Only errno 0 counts as success; any other value goes to the fail callback, with no
            // message shown here.
            if (resp.getErrno() == 0) {
                mView.addCollectSuccess();
            } else {
                mView.addCollectFail();
            }
        }

        if (resp.getTag() == TAG_DEL_COLL) {
            if (resp.getErrno() == 0) {
                mView.delCollectSuccess();
            } else {
                mView.delCollectFail();
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CountryDetailResp resp) {
        if (resp == null) {
            return;
        }

        if (resp.getTag() != TAG_GET_COUNTRY_DETAIL) {
            return;
        }

        if (resp.getErrno() == 0) {
            mView.setCountryDetail(resp.getData());
        } else {
            ToastUtil.show(resp.getMsg());
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LocationInfo res) {
        // Any non-null LocationInfo triggers navigation; the event carries no tag, so it is not
        // tied to a request from this presenter.
        if (res != null) {
            mView.gotoNavi();
        }
    }

}
