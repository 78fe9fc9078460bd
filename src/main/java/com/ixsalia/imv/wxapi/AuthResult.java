/*
 * Reads the three top-level entries from the map. It then splits result on '&' into key=value
 * pairs and keeps only auth_code and result_code. When removeBrackets is true, one pair of
 * surrounding double quotes is stripped from each value. A null map or an empty result leaves the
 * fields it did not reach null.
 */
package com.ixsalia.imv.wxapi;

import android.text.TextUtils;

import java.util.Map;

/**
 * The Alipay SDK's auth result map: resultStatus, memo and result, where result is
 * "success=true&auth_code=...&result_code=200&..." (values optionally in double quotes).
 */
public class AuthResult {

    private String resultStatus;
    private String result;
    private String memo;
    private String resultCode;
    private String authCode;

    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
        if (TextUtils.isEmpty(result)) {
            return;
        }
        for (String value : result.split("&")) {
            // Splits at the first '=', so a value that contains '=' stays whole; a piece with no
            // '=' is skipped.
            int eq = value.indexOf('=');
            if (eq < 0) {
                continue;
            }
            String key = value.substring(0, eq);
            String v = value.substring(eq + 1);
            // The length check stops a lone quote character from being cut to an empty string; a
            // value written with quotes around abc becomes abc.
            if (removeBrackets && v.length() > 1 && v.startsWith("\"") && v.endsWith("\"")) {
                v = v.substring(1, v.length() - 1);
            }
            // If a key appears more than once, its last value wins.
            if (key.equals("auth_code")) {
                authCode = v;
            } else if (key.equals("result_code")) {
                resultCode = v;
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }

    @Override
    public String toString() {
        return "authCode={" + authCode + "}; resultStatus={" + resultStatus + "}; memo={" + memo
                + "}; result={" + result + "}";
    }
}
