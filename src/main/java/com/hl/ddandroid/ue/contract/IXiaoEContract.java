/*
 * View contract with two login callbacks, one taking XiaoE response data and the other a
 * XELoginEvent.
 */
package com.hl.ddandroid.ue.contract;

import com.hl.ddandroid.network.event.XELoginEvent;
import com.hl.ddandroid.network.response.data.XiaoEDataResp;

public interface IXiaoEContract extends BaseContract {
    void xiaoeLogin(XiaoEDataResp xiaoEDataResp);

    void xiaoeLogin2(XELoginEvent xELoginEvent);
}
