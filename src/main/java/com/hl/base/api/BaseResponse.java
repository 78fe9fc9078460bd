package com.hl.base.api;

/**
 * The server's answer envelope, read by Gson. code 200 means success; msg is the text to show
 * otherwise. version ("2.0" picks the jump-link pay flow) and jump come with pay signing answers.
 */
public class BaseResponse<T> {

    private int code;
    private String msg;
    private T data;
    private String version;
    private String jump;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public String getVersion() {
        return version;
    }

    public String getJump() {
        return jump;
    }
}
