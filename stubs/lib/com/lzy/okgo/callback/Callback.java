// Stand-in for the OkGo library (not served): the request callback; all but convertResponse run on the main looper.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public interface Callback<T> {
    void onStart(Request<T, ? extends Request> request);

    void onSuccess(Response<T> response);

    void onError(Response<T> response);

    void onFinish();

    /** Called on the OkHttp thread. */
    T convertResponse(okhttp3.Response response) throws Throwable;
}
