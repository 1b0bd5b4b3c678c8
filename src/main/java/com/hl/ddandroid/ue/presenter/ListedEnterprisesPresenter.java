/*
 * Requests one of two employment lists and hands the reply to the view. getEmploymentList tags the
 * API call by companyId. The EnterpriseListResp that later arrives over EventBus is routed by that
 * tag to the hot list or the listed list, or shown as a toast on error.
 */
package com.hl.ddandroid.ue.presenter;

import com.hl.ddandroid.api.TTApi;
import com.hl.ddandroid.common.utils.ToastUtil;
import com.hl.ddandroid.network.response.EnterpriseListResp;
import com.hl.ddandroid.ue.base.BasePresenter;
import com.hl.ddandroid.ue.contract.IListedEnterprisesContract;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ListedEnterprisesPresenter extends BasePresenter<IListedEnterprisesContract> implements IListedEnterprisesPresenter{
	/**
	 * Offsets from hashCode() keep the two tags distinct; with a hash of 1000 they are 1001 and
	 * 1002.
	 */
	private int TAG_GET_LISTED_ENTER=hashCode()+1;
	private int TAG_GET_HOT_LISTED_ENTER=hashCode()+2;
	@Inject
	public ListedEnterprisesPresenter(TTApi ttApi){
		this.ttApi=ttApi;
	}
	@Override
	public void getEmploymentList(String companyId, String companyQuotedModel,double latitude,double longitude,int pageIndex,int pageSize) {
		//获取上市工厂的列表
		if (companyId.contains("companyQuotedJob")){
			TTApi.getApi().getEmploymentList(mView.getCompositeSubscription(),companyId,companyQuotedModel,latitude,longitude,pageIndex,pageSize,TAG_GET_LISTED_ENTER);
		}else{
			//获取热门招聘的列表
			TTApi.getApi().getEmploymentList(mView.getCompositeSubscription(),companyId,companyQuotedModel,latitude,longitude,pageIndex,pageSize,TAG_GET_HOT_LISTED_ENTER);

		}

	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(EnterpriseListResp event){
		if (event==null){
			return;
		}
		if(event.getTag()!=TAG_GET_HOT_LISTED_ENTER&&event.getTag()!=TAG_GET_LISTED_ENTER){
			return;
		}
		if (event.getErrno()==0){
			if (event.getTag()==TAG_GET_HOT_LISTED_ENTER){
				mView.setHotList(event.getData());
			}else if (event.getTag()==TAG_GET_LISTED_ENTER){
				mView.setListedList(event.getData());
			}

		}else{
			ToastUtil.show(event.getMsg());
		}
	}
}
