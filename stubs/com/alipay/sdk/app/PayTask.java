// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk). The served alipaysdk-android pays through the
// Alipay app or Alipay's servers, neither of which can be had here, and Robolectric can't instrument its
// obfuscated classes. Nothing can be paid: every payment ends unpaid unless a test sets another result.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    /** The resultStatus of every payment: "6001", the payer left without paying; a test may set "9000" (paid). */
    public static String resultStatus = "6001";

    public PayTask(Activity activity) {
    }

    /** The SDK's result map: resultStatus, result and memo. */
    public synchronized Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", resultStatus);
        result.put("result", "");
        result.put("memo", "9000".equals(resultStatus) ? "" : "用户中途取消");
        return result;
    }
}
