package com.ixsalia.imv.utils.http;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

/**
 * Posts a request's params to the entry point (HttpConfig.Base_Url) and hands the answer body to
 * the callback as a String.
 */
public class OkGoUtils {

    public static class RequestOption {
        public Context context;
        public HttpParams httpParams;
        public IPostJsonStringCb iPostJsonStringCb;
    }

    /** The callers read the body from either argument of onSuccess, so it is passed as both. */
    public static void postJsonStringCallback(final RequestOption option) {
        final IPostJsonStringCb cb = option.iPostJsonStringCb != null ? option.iPostJsonStringCb : new AbsPostJsonStringCb();
        OkGo.<String>post(HttpConfig.Base_Url).tag(option.context).params(option.httpParams).execute(new AbsCallback<String>() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                cb.onStart(request);
            }

            @Override
            public void onSuccess(Response<String> response) {
                cb.onSuccess(response.body(), response.body());
            }

            @Override
            public void onError(Response<String> response) {
                cb.onError(response);
            }

            @Override
            public void onFinish() {
                cb.onFinish();
            }

            @Override
            public String convertResponse(okhttp3.Response response) throws Throwable {
                return response.body() == null ? null : response.body().string();
            }
        });
    }
}
