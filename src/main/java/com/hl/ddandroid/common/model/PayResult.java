package com.hl.ddandroid.common.model;

import java.util.Map;

/**
 * Reads the result map returned by the Alipay SDK's PayTask.payV2.
 */
public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    /**
     * "9000" means the payment succeeded.
     */
    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    /**
     * Shown to the user when a payment fails: the SDK's message and status code.
     */
    @Override
    public String toString() {
        return memo + " (" + resultStatus + ")";
    }
}
