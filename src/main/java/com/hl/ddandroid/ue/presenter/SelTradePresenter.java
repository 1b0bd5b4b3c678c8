/*
 * Loads a page of positions filtered by an id and a type model near the given coordinates. The
 * call carries a tag. The TradeIdPositionResp handler ignores null events and other tags, passes
 * successful data to the view and otherwise shows the message as a toast.
 */
package com.hl.ddandroid.ue.presenter;

import com.hl.ddandroid.api.TTApi;
import com.hl.ddandroid.common.utils.ToastUtil;
import com.hl.ddandroid.network.response.TradeIdPositionResp;
import com.hl.ddandroid.ue.base.BasePresenter;
import com.hl.ddandroid.ue.contract.ISelTradeContract;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelTradePresenter extends BasePresenter<ISelTradeContract> implements ISelTradePresenter {
	/**
	 * Offset from hashCode(); a hash of 42 gives the tag 43 that replies must carry.
	 */
	private int TAG_GET_POSITION_LIST_BY_TYPE=hashCode()+1;
	@Inject
	public SelTradePresenter(TTApi ttApi){
		this.ttApi=ttApi;
	}
	@Override
	public void getPositionListByType(int id, int typeModel, double latitude, double longitude, int pageIndex, int pageSize) {
		TTApi.getApi().getPositionListByType(mView.getCompositeSubscription(),id,typeModel,latitude,longitude,pageIndex,pageSize,TAG_GET_POSITION_LIST_BY_TYPE);
	}
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(TradeIdPositionResp event){
		if (event==null){
			return;
		}
		if (event.getTag()!=TAG_GET_POSITION_LIST_BY_TYPE){
			return;
		}
		if (event.getErrno()==0){
			mView.setListData(event.getData());
		}else {
			ToastUtil.show(event.getMsg());
		}
	}
}
