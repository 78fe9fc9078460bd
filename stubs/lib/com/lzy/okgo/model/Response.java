// Stand-in for the OkGo library (not served): the outcome of one request handed to the callback.
package com.lzy.okgo.model;

public class Response<T> {
    private T body;
    private Throwable exception;
    private okhttp3.Response rawResponse;

    public static <T> Response<T> success(T body, okhttp3.Response raw) {
        Response<T> r = new Response<>();
        r.body = body;
        r.rawResponse = raw;
        return r;
    }

    public static <T> Response<T> error(Throwable e, okhttp3.Response raw) {
        Response<T> r = new Response<>();
        r.exception = e;
        r.rawResponse = raw;
        return r;
    }

    public T body() {
        return body;
    }

    public boolean isSuccessful() {
        // A null body also fails here, while OkGo's Response checks only that no exception was
        // set.
        return exception == null && body != null;
    }

    public String message() {
        if (exception != null && exception.getMessage() != null) return exception.getMessage();
        return rawResponse == null ? null : rawResponse.message();
    }
}
