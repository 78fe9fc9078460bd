/*
 * Carries the envelope's three fields, with getters and no setters; retValue has the caller's type
 * T.
 */
package com.ixsalia.imv.utils.http;

/** The older server envelope: {"retCode":"200","retDesc":"...","retValue":...}. */
public class BaseResponse<T> {
    private String retCode;
    private String retDesc;
    private T retValue;

    public String getRetCode() {
        return retCode;
    }

    public String getRetDesc() {
        return retDesc;
    }

    public T getRetValue() {
        return retValue;
    }
}
