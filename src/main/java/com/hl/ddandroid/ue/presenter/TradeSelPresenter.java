/*
 * Loads position-industry lists and deletes history trade entries through TTApi, tagging each
 * request with this.hashCode() plus an offset. The replies are handled as main-thread EventBus
 * events. getPositionTypeListById and getPositionTypeListByIdV2 share one tag, so their replies
 * look the same here and both go to setRightList. A delete reply updates the view only on errno 0
 * and always shows the server message.
 */
package com.hl.ddandroid.ue.presenter;

import com.hl.ddandroid.api.TTApi;
import com.hl.ddandroid.common.utils.ToastUtil;
import com.hl.ddandroid.network.response.CommonResp;
import com.hl.ddandroid.network.response.PositionIndustryListResp;
import com.hl.ddandroid.ue.base.BasePresenter;
import com.hl.ddandroid.ue.contract.ITradeSelContract;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TradeSelPresenter extends BasePresenter<ITradeSelContract> implements ITradeSelPresenter {

    /**
     * The offsets are 1, 2 and 4. With a hash code of 9000 the tags are 9001, 9002 and 9004, and
     * any reply with another tag is ignored.
     */
    private int TAG_GET_POSITION = this.hashCode() + 1;
    private int TAG_GET_POSITION_LIST_BY_ID = this.hashCode() + 2;

    private int TAG_DEL_HIS_TRADE = this.hashCode() + 4;

    @Inject
    public TradeSelPresenter(TTApi ttApi) {
        this.ttApi = ttApi;
    }

    @Override
    public void getPositionIndustryList() {
        TTApi.getApi().getPositionIndustryList(mView.getCompositeSubscription(), TAG_GET_POSITION);
    }

    @Override
    public void getPositionTypeListById(int id) {
        TTApi.getApi().getPositionTypeListById(mView.getCompositeSubscription(), id,
                TAG_GET_POSITION_LIST_BY_ID);
    }

    @Override
    public void getPositionTypeListByIdV2(int nodeid, int parentid) {
        TTApi.getApi().getPositionTypeListByIdV2(mView.getCompositeSubscription(), nodeid, parentid,
                TAG_GET_POSITION_LIST_BY_ID);
    }

    @Override
    public void delHistoryTrade(int id) {
        TTApi.getApi().delHistoryTrade(mView.getCompositeSubscription(), id,
                TAG_DEL_HIS_TRADE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PositionIndustryListResp resp) {
        if (resp == null) {
            return;
        }
        if (resp.getTag() != TAG_GET_POSITION && resp.getTag() != TAG_GET_POSITION_LIST_BY_ID) {
            return;
        }

        // A failed list reply never reaches the view; it only shows the server message.
        if (resp.getErrno() == 0) {

            if (resp.getTag() == TAG_GET_POSITION) {
                mView.setPositionList(resp.getData());
            } else if (resp.getTag() == TAG_GET_POSITION_LIST_BY_ID) {
                mView.setRightList(resp.getData());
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
        if (resp.getTag() != TAG_DEL_HIS_TRADE) {
            return;
        }

        if (resp.getErrno() == 0) {
            mView.delHistoryTrade();
        }
        // The message is shown whether or not the deletion succeeded.
        ToastUtil.show(resp.getMsg());
    }
}
