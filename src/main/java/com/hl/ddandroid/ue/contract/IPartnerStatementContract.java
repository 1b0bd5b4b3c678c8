/*
 * View contract that delivers partner statement data and signals a successful submit; it declares
 * no failure callback.
 */
package com.hl.ddandroid.ue.contract;

import com.hl.ddandroid.network.response.data.PartnerStatementDataResp;

public interface IPartnerStatementContract extends BaseContract {
    void setData(PartnerStatementDataResp partnerStatementDataResp);

    void submitSuccess();
}
