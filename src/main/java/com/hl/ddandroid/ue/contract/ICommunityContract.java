/*
 * View contract with three callbacks: a login request, a login carrying XiaoE data, and a
 * no-argument follow-up.
 */
package com.hl.ddandroid.ue.contract;

import com.hl.ddandroid.network.response.data.XiaoEDataResp;

public interface ICommunityContract extends BaseContract {
    void sendLogin();

    void xiaoeLogin(XiaoEDataResp xiaoEDataResp);

    void xiaoeLoginUp();
}
