/*
 * Fetches work-detail data through TTApi under the tag this.hashCode() + 1 and shows a loading
 * popup while the request is out. A successful WorkDetailResp is handed to the view on the main
 * thread, and a failure shows the server message.
 */
package com.hl.ddandroid.ue.presenter;

import com.hl.ddandroid.api.TTApi;
import com.hl.ddandroid.common.utils.ToastUtil;
import com.hl.ddandroid.network.response.WorkDetailResp;
import com.hl.ddandroid.ue.base.BasePresenter;
import com.hl.ddandroid.ue.contract.IWorkDetailContract;
import com.hl.ddandroid.util.ProgressUtil;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WorkDetailPresenter extends BasePresenter<IWorkDetailContract> implements IWorkDetailPresenter {

    private int TAG_GET_WORK_DETAIL = this.hashCode() + 1;


    @Inject
    public WorkDetailPresenter(TTApi ttApi) {
        this.ttApi = ttApi;
    }

    @Override
    public void getWorkDetailInfo(String userId, int workId) {
        ProgressUtil.showLoadingPop(mContext);
        TTApi.getApi().getWorkDetailInfo(mView.getCompositeSubscription(), userId, workId, TAG_GET_WORK_DETAIL);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(WorkDetailResp resp) {

        // The popup is dismissed before the null and tag checks, so a WorkDetailResp meant for
        // another presenter also closes it.
        ProgressUtil.dismissLoadingPop();
        if (resp == null) {
            return;
        }
        if (resp.getTag() != TAG_GET_WORK_DETAIL) {
            return;
        }

        if (resp.getErrno() == 0) {
            mView.setDataList(resp);
        } else {
            ToastUtil.show(resp.getMsg());
        }
    }
}
