/*
 * Runs an employment search and hands the matching list to the view. searchEmployment shows a
 * loading popup and sends one of two requests, each carrying a tag built from this presenter's
 * hashCode. The replies arrive as events in two main-thread EventBus subscribers. Each subscriber
 * closes the popup, drops null events and events with another request's tag, and passes only errno
 * 0 results to the view.
 */
package com.hl.ddandroid.ue.presenter;

import android.util.Log;

import com.hl.ddandroid.api.TTApi;
import com.hl.ddandroid.network.response.SearchEmploymentByCompanyResp;
import com.hl.ddandroid.network.response.SearchEmploymentCountryResp;
import com.hl.ddandroid.ue.base.BasePresenter;
import com.hl.ddandroid.ue.contract.IEmploymentCountrySearchContract;
import com.hl.ddandroid.util.ProgressUtil;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EmploymentCountrySearchPresenter extends BasePresenter<IEmploymentCountrySearchContract> implements IEmploymentCountrySearchPresenter {

    /**
     * The tags add 1 and 2 to this instance's identity hash, so the two request kinds differ from
     * each other and the subscribers below can tell them apart.
     */
    private int TAG_SEARCH_EMPLOYMENT_COMPANY = hashCode() + 1;
    private int TAG_SEARCH_EMPLOYMENT_COUNTRY = hashCode() + 2;


    @Inject
    public EmploymentCountrySearchPresenter(TTApi ttApi){
        this.ttApi = ttApi;
    }


    @Override
    public void searchEmployment(String query, int searchType, String city, String area, double lat, double lng) {
        Log.d("BoB","传进来的参数1:"+query);
        Log.d("BoB","传进来的参数2:"+city);
        ProgressUtil.showLoadingPop(mContext);
        // A searchType of 1 searches by company and sends both city and area. Any other value, for
        // example 2, searches by country and sends area but not city.
        if(searchType==1){
            TTApi.getApi().searchEmploymentByCompany(mView.getCompositeSubscription(), query, searchType, city, area, lat, lng, TAG_SEARCH_EMPLOYMENT_COMPANY);
        }else {
            TTApi.getApi().searchEmploymentByCountry(mView.getCompositeSubscription(), query, searchType, area, lat, lng, TAG_SEARCH_EMPLOYMENT_COUNTRY);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SearchEmploymentByCompanyResp event){
        // The popup is closed before any check, so null, mismatched or failed replies still clear
        // it.
        ProgressUtil.dismissLoadingPop();
        if (event == null){
            return;
        }
        if (event.getTag() != TAG_SEARCH_EMPLOYMENT_COMPANY){
            return;
        }
        // When errno is nonzero, the event is dropped silently: neither the view nor a toast is
        // told.
        if (event.getTag() == TAG_SEARCH_EMPLOYMENT_COMPANY && event.getErrno() == 0){
            mView.searchListByCompany(event);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SearchEmploymentCountryResp event){
        ProgressUtil.dismissLoadingPop();
        if (event == null){
            return;
        }
        if (event.getTag() != TAG_SEARCH_EMPLOYMENT_COUNTRY){
            return;
        }
        if (event.getTag() == TAG_SEARCH_EMPLOYMENT_COUNTRY && event.getErrno() == 0){
            mView.searchListByCountry(event);
        }
    }
}
