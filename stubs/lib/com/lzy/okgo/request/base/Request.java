// Stand-in for the OkGo library (not served): builds the request, hands it to OkHttp, calls back on the main looper.
package com.lzy.okgo.request.base;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class Request<T, R extends Request> {
    protected String url;
    protected Object tag;
    protected final HttpParams params = new HttpParams();

    public Request(String url) {
        this.url = url;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    public R params(HttpParams params) {
        this.params.put(params);
        return (R) this;
    }

    public R params(String key, String value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return (R) this;
    }

    public R params(String key, int value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return (R) this;
    }

    public R params(String key, float value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return (R) this;
    }

    public R params(String key, double value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return (R) this;
    }

    public R params(String key, File file) {
        params.put(key, file);
        return (R) this;
    }

    /** onStart on the main looper, then the POST goes out asynchronously over OkHttp. */
    public void execute(Callback<T> callback) {
        OkGo okGo = OkGo.getInstance();
        okGo.runOnMain(() -> {
            callback.onStart(this);
            okhttp3.Request request;
            try {
                request = new okhttp3.Request.Builder().url(targetUrl()).tag(tag).post(body()).build();
            } catch (RuntimeException e) {
                callback.onError(Response.error(e, null));
                callback.onFinish();
                return;
            }
            okGo.getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    deliver(call, callback, Response.error(e, null));
                }

                @Override
                public void onResponse(Call call, okhttp3.Response raw) {
                    Response<T> result;
                    try {
                        T body = callback.convertResponse(raw);
                        result = body == null ? Response.error(new IllegalStateException("empty response body"), raw)
                                : Response.success(body, raw);
                    } catch (Throwable e) {
                        result = Response.error(e, raw);
                    } finally {
                        raw.close();
                    }
                    deliver(call, callback, result);
                }
            });
        });
    }

    private void deliver(Call call, Callback<T> callback, Response<T> result) {
        OkGo.getInstance().runOnMain(() -> {
            if (call.isCanceled()) return;
            if (result.isSuccessful()) callback.onSuccess(result);
            else callback.onError(result);
            callback.onFinish();
        });
    }

    /** The system property imv.server (e.g. http://127.0.0.1:8123), when set, replaces scheme, host and port. */
    private HttpUrl targetUrl() {
        // OkGo itself posts to the URL as given; only this stub reads imv.server, afresh on each
        // execute.
        HttpUrl target = HttpUrl.get(url);
        String server = System.getProperty("imv.server");
        if (server == null || server.isEmpty()) return target;
        HttpUrl base = HttpUrl.get(server);
        return target.newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build();
    }

    private RequestBody body() {
        if (params.fileParamsMap.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, List<String>> e : params.urlParamsMap.entrySet()) {
                for (String v : e.getValue()) form.add(e.getKey(), v);
            }
            return form.build();
        }
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, List<String>> e : params.urlParamsMap.entrySet()) {
            for (String v : e.getValue()) multipart.addFormDataPart(e.getKey(), v);
        }
        for (Map.Entry<String, List<File>> e : params.fileParamsMap.entrySet()) {
            for (File f : e.getValue()) {
                String type = URLConnection.guessContentTypeFromName(f.getName());
                MediaType mediaType = MediaType.get(type == null ? "application/octet-stream" : type);
                multipart.addFormDataPart(e.getKey(), f.getName(), RequestBody.create(mediaType, f));
            }
        }
        return multipart.build();
    }
}
