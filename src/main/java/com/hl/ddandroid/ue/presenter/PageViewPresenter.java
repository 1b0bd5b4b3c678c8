/*
 * Starts the all-user and new-version requests and forwards their replies to the view. Each
 * request carries its own tag. The two EventBus handlers ignore null events and any reply whose
 * tag is not the one this instance sent.
 */
package com.hl.ddandroid.ue.presenter;

import com.hl.ddandroid.api.TTApi;
import com.hl.ddandroid.network.response.AllUserInfoResp;
import com.hl.ddandroid.network.response.VersionInfoResp;
import com.hl.ddandroid.ue.base.BasePresenter;
import com.hl.ddandroid.ue.contract.PageViewContract;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PageViewPresenter extends BasePresenter<PageViewContract> implements IPageViewPresenter{
	/**
	 * Both tags derive from hashCode(), so a hash of 500 gives 501 for users and 502 for the
	 * version check.
	 */
	private int TAG_ALL_USER=hashCode()+1;
	private int TAG_UPDATE=hashCode()+2;
	@Inject
	public PageViewPresenter(TTApi ttApi){
		this.ttApi=ttApi;
	}
	@Override
	public void getAllUser() {
		TTApi.getApi().getAllUser(mView.getCompositeSubscription(),TAG_ALL_USER);
	}

	@Override
	public void getNewVersion() {
		TTApi.getApi().getNewVersion(mView.getCompositeSubscription(),TAG_UPDATE);
	}
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(VersionInfoResp event){
		if (event==null){
			return;
		}
		if (event.getTag()!=TAG_UPDATE){
			return;
		}
		if (event.getErrno()==0){
			// A success reply without data is told as a failed check; neither shows a message.
			if (event.getData()==null){
				mView.getVersionFail();
				return;
			}
			mView.getVersionSuccess(event);
		} else {
			mView.getVersionFail();
		}
	}
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(AllUserInfoResp event){
		if (event==null){
			return;
		}
		if (event.getTag()!=TAG_ALL_USER){
			return;
		}
		// A failed user request is dropped with no message and no view call.
		if (event.getErrno()==0){
			mView.getAllUserInfo(event.getData().getList());
		}
	}
}
