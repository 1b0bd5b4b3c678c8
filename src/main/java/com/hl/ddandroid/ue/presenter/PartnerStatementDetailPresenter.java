/*
 * Loads one month of a partner's statement details, page by page. The request shows a loading
 * popup and carries a tag. The PartnerStatementDetailResp handler closes the popup, then passes
 * matching successful replies to the view or toasts the error message.
 */
package com.hl.ddandroid.ue.presenter;

import com.hl.ddandroid.api.TTApi;
import com.hl.ddandroid.common.utils.ToastUtil;
import com.hl.ddandroid.network.response.PartnerStatementDetailResp;
import com.hl.ddandroid.ue.base.BasePresenter;
import com.hl.ddandroid.ue.contract.IPartnerStatementDetailContract;
import com.hl.ddandroid.util.ProgressUtil;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PartnerStatementDetailPresenter extends BasePresenter<IPartnerStatementDetailContract> implements IPartnerStatementDetailPresenter {
	private int TAG_GET_STATEMENT_DETAIL=hashCode()+1;
	@Inject
	public PartnerStatementDetailPresenter(TTApi ttApi){
		this.ttApi=ttApi;
	}
	@Override
	public void getStatementDetail(int partnerId, int pageIndex, int pageSize, String month) {
		ProgressUtil.showLoadingPop(mContext);
		TTApi.getApi().getStatementDetail(mView.getCompositeSubscription(),partnerId,pageIndex,pageSize,month,TAG_GET_STATEMENT_DETAIL);
	}
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(PartnerStatementDetailResp event){
		// Dismissal comes before the null and tag checks, so any event of this type closes the
		// popup, even one with another tag.
		ProgressUtil.dismissLoadingPop();
		if (event==null){
			return;
		}
		if (event.getTag()!=TAG_GET_STATEMENT_DETAIL){
			return;
		}
		if (event.getErrno()==0){
			mView.setDataDetailList(event);
		}else {
			ToastUtil.show(event.getMsg());
		}
	}
}
