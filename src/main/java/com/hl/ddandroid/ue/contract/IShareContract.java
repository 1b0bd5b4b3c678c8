/*
 * View contract for sharing: it receives the share detail, a code wrapped in a CommonResp, and an
 * egg code string. It also receives string updates for company word, real name and signature.
 */
package com.hl.ddandroid.ue.contract;

import com.hl.ddandroid.network.response.CommonResp;
import com.hl.ddandroid.network.response.ShareResp;

public interface IShareContract extends BaseContract {
    void getUserOrPartherEggCodeSuccess(String str);

    void setDDcode(CommonResp commonResp);

    void setShareDetailData(ShareResp shareResp);

    void updateCompanyWord(String str);

    void updateRealName(String str);

    void updateSignature(String str);
}
