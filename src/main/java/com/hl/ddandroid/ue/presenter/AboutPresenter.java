/*
 * Asks the API for the about text and shows it when the matching response comes back over the
 * event bus. getAboutText shows a loading pop and sends the request tagged with TAG_GET_ABOUT.
 * onEventMainThread closes the pop, then passes the data to the view only when the response has
 * that tag and errno 0.
 */
package com.hl.ddandroid.ue.presenter;

import com.hl.ddandroid.api.TTApi;
import com.hl.ddandroid.network.response.AboutResp;
import com.hl.ddandroid.ue.base.BasePresenter;
import com.hl.ddandroid.ue.contract.IAboutContract;
import com.hl.ddandroid.util.ProgressUtil;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AboutPresenter extends BasePresenter<IAboutContract> implements IAboutPresenter {


    // Tags tell this presenter's responses apart from others on the event bus
    private int TAG_GET_ABOUT = hashCode() + 1;


    @Inject
    public AboutPresenter(TTApi ttApi) {
        this.ttApi = ttApi;

    }

    @Override
    public void getAboutText() {
        ProgressUtil.showLoadingPop(mContext);
        TTApi.getApi().getAboutText(mView.getCompositeSubscription(), TAG_GET_ABOUT);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AboutResp resp) {
        // Dismissal comes before the null and tag checks, so any AboutResp delivered here closes
        // the loading pop.
        ProgressUtil.dismissLoadingPop();
        if (resp == null) {
            return;
        }

        if (resp.getTag() != TAG_GET_ABOUT) {
            return;
        }

        if (resp.getErrno() == 0) {
            mView.setAboutText(resp.getData());
        }
    }



}
