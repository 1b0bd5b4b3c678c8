/*
 * View contract that passes a partner statement detail response to the view for its list.
 */
package com.hl.ddandroid.ue.contract;

import com.hl.ddandroid.network.response.PartnerStatementDetailResp;

public interface IPartnerStatementDetailContract extends BaseContract {
    void setDataDetailList(PartnerStatementDetailResp partnerStatementDetailResp);
}
