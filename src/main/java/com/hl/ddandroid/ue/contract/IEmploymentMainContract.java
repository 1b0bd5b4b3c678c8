/*
 * View contract for a main view: it delivers a share background string, a user-search result to
 * open, and country data with an int argument. It also declares no-argument signals named for
 * login, setting data again and an avatar update.
 */
package com.hl.ddandroid.ue.contract;

import com.hl.ddandroid.network.response.data.IndexCountryDataResp;
import com.hl.ddandroid.network.response.data.UserSearchDataResp;

public interface IEmploymentMainContract extends BaseContract {
    void getShareBkg(String str);

    void gotoSearchUserActivity(UserSearchDataResp userSearchDataResp);

    void loginUpEvent();

    void setCountryData(IndexCountryDataResp indexCountryDataResp, int i);

    void setDataAgain();

    void updateAvatar();
}
