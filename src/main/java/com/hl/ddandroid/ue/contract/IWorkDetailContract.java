/*
 * View contract that passes a work detail response to the view as its data list.
 */
package com.hl.ddandroid.ue.contract;

import com.hl.ddandroid.network.response.WorkDetailResp;

public interface IWorkDetailContract extends BaseContract {
    void setDataList(WorkDetailResp workDetailResp);
}
