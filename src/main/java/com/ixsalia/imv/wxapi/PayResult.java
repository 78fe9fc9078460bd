package com.ixsalia.imv.wxapi;

import java.util.Map;

/**
 * The Alipay SDK's pay result map: resultStatus ("9000" paid, "4000" failed, "6001" cancelled)
 * and result (a JSON string).
 */
public class PayResult {

    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    /**
     * The JSON in "result"; no field of it is read.
     */
    public static class ResultBean {
    }
}
