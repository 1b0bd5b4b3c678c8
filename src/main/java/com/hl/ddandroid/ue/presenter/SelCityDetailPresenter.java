/*
 * Fetches a page of positions for a city near the given coordinates and gives it to the view. The
 * request is tagged. The PositionListByCityResp handler skips null events and other tags, then
 * sets the list on success or toasts the error message.
 */
package com.hl.ddandroid.ue.presenter;

import com.hl.ddandroid.api.TTApi;
import com.hl.ddandroid.common.utils.ToastUtil;
import com.hl.ddandroid.network.response.PositionListByCityResp;
import com.hl.ddandroid.ue.base.BasePresenter;
import com.hl.ddandroid.ue.contract.ISelCityDetailContract;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelCityDetailPresenter extends BasePresenter<ISelCityDetailContract> implements ISelCityDetailPresenter {
	/**
	 * With a hash of 70 this tag is 71; the handler accepts only replies carrying it.
	 */
	private int TAG_GET_POS_By_LIST=hashCode()+1;
	private int TAG_GET_CITY_LIST_BY_ID=hashCode()+2;
	@Inject
	public SelCityDetailPresenter(TTApi ttApi){
		this.ttApi=ttApi;
	}
	@Override
	public void getPositionListByCityId(int id, double latitude, double longitude, int pageIndex, int pageSize) {
		TTApi.getApi().getPositionListByCity(mView.getCompositeSubscription(),id,latitude,longitude,pageIndex,pageSize,TAG_GET_POS_By_LIST);
	}
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(PositionListByCityResp event){
		if (event==null){
			return;
		}
		if (event.getTag()!=TAG_GET_POS_By_LIST){
			return;
		}
		if (event.getErrno()==0){
			mView.setPosListData(event.getData());
		}else {
			ToastUtil.show(event.getMsg());
		}
	}
}
