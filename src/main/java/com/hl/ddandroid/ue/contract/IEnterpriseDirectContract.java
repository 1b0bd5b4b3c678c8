/*
 * View contract that hands an enterprise list response to the view in one callback.
 */
package com.hl.ddandroid.ue.contract;

import com.hl.ddandroid.network.response.data.EnterpriseListDataResp;

public interface IEnterpriseDirectContract extends BaseContract {
    void setDataList(EnterpriseListDataResp enterpriseListDataResp);
}
