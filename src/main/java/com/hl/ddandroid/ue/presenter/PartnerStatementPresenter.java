/*
 * Drives a partner statement screen: loading the statement, confirming it, or calling
 * repPartnerStatement with a reason. Each call opens a loading popup and sends a tagged request.
 * Statement replies arrive as PartnerStatementResp, while confirm and rep replies both arrive as
 * CommonResp, and each handler closes the popup before filtering by tag.
 */
package com.hl.ddandroid.ue.presenter;

import com.hl.ddandroid.api.TTApi;
import com.hl.ddandroid.common.utils.ToastUtil;
import com.hl.ddandroid.network.response.CommonResp;
import com.hl.ddandroid.network.response.PartnerStatementResp;
import com.hl.ddandroid.ue.base.BasePresenter;
import com.hl.ddandroid.ue.contract.IPartnerStatementContract;
import com.hl.ddandroid.util.ProgressUtil;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PartnerStatementPresenter extends BasePresenter<IPartnerStatementContract> implements IPartnerStatementPresenter {
	/**
	 * Three tags from hashCode(): with a hash of 10 they are 11 for loading, 12 for confirm and 13
	 * for rep.
	 */
	private int TAG_GET_PARTNER_STATEMENT=hashCode()+1;
	private int TAG_GET_CONFIRM_PAR=hashCode()+2;
	private int TAG_GET_REP_PAR=hashCode()+3;
	@Inject
	public PartnerStatementPresenter(TTApi ttApi){
		this.ttApi=ttApi;
	}
	@Override
	public void getPartnerStatement() {
		ProgressUtil.showLoadingPop(mContext);
		TTApi.getApi().getPartnerStatement(mView.getCompositeSubscription(),TAG_GET_PARTNER_STATEMENT);

	}

	@Override
	public void confirmPartnerStatement(int id) {
		ProgressUtil.showLoadingPop(mContext);
		TTApi.getApi().confirmPartnerStatement(mView.getCompositeSubscription(),id,TAG_GET_CONFIRM_PAR);
	}

	@Override
	public void repPartnerStatement(int id, String reason) {
		ProgressUtil.showLoadingPop(mContext);
		TTApi.getApi().repPartnerStatement(mView.getCompositeSubscription(),id,reason,TAG_GET_REP_PAR);
	}
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(CommonResp event){
		// The popup closes on every CommonResp, even one with another tag, because dismissal
		// precedes the filter.
		ProgressUtil.dismissLoadingPop();
		if (event==null){
			return;
		}
		// Confirm and rep replies are not told apart: a success from either calls submitSuccess.
		if (event.getTag()!=TAG_GET_CONFIRM_PAR&&event.getTag()!=TAG_GET_REP_PAR){
			return;
		}
		if (event.getErrno()==0){
			mView.submitSuccess();
		}else {
			ToastUtil.show(event.getMsg());
		}
	}
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(PartnerStatementResp event){
		ProgressUtil.dismissLoadingPop();
		if (event==null){
			return;
		}
		if (event.getTag()!=TAG_GET_PARTNER_STATEMENT){
			return;
		}
		if (event.getErrno()==0){
			mView.setData(event.getData());
		}else {
			ToastUtil.show(event.getMsg());
		}
	}

}
