/*
 * View contract for a WX login flow: callbacks for refreshing the access token, receiving a XiaoE
 * token, getting an UnId, logging in by that UnId, and reporting a failed refresh.
 */
package com.hl.ddandroid.ue.contract;

import com.hl.ddandroid.network.response.XiaoEResp;
import com.hl.ddandroid.network.response.entity.WXLoginInfo;

public interface IWXEntryContract extends BaseContract {
    void getAccessTokenByRefreshToken(WXLoginInfo wXLoginInfo);

    void getToken(XiaoEResp xiaoEResp);

    void getUnId(String str, String str2);

    void loginFailByAccessTokenRefresh(String str, String str2);

    void loginWXByUnId(String str, String str2, String str3);
}
