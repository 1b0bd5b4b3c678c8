/*
 * View contract that fills two lists, hot and listed, each from the same enterprise list response
 * type.
 */
package com.hl.ddandroid.ue.contract;

import com.hl.ddandroid.network.response.data.EnterpriseListDataResp;

public interface IListedEnterprisesContract extends BaseContract {
    void setHotList(EnterpriseListDataResp enterpriseListDataResp);

    void setListedList(EnterpriseListDataResp enterpriseListDataResp);
}
