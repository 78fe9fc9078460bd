package com.hl.base.api;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.hl.base.app.SPConfigs;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

/**
 * Parses the answer with Gson into the type argument the (anonymous) subclass gives; a raw
 * subclass gets a BaseResponse. Every request carries the device session stored after
 * REGISTER_DEVICE: "token" (the appkey) and "app_cert".
 */
public abstract class JsonCallback<T> extends AbsCallback<T> {

    @Override
    public void onStart(Request<T, ? extends Request> request) {
        String token = SPUtils.getInstance().getString(SPConfigs.TOKEN);
        String appCert = SPUtils.getInstance().getString(SPConfigs.APP_CERT);
        if (!token.isEmpty()) {
            request.params("token", token);
        }
        if (!appCert.isEmpty()) {
            request.params("app_cert", appCert);
        }
    }

    @Override
    public T convertResponse(okhttp3.Response response) throws Throwable {
        ResponseBody body = response.body();
        if (body == null) {
            return null;
        }
        Type genType = getClass().getGenericSuperclass();
        Type type = genType instanceof ParameterizedType
                ? ((ParameterizedType) genType).getActualTypeArguments()[0] : BaseResponse.class;
        return new Gson().fromJson(body.string(), type);
    }

    @Override
    public void onSuccess(Response<T> response) {

    }

    @Override
    public void onError(Response<T> response) {
        super.onError(response);
        ToastUtils.showShort("网络请求失败，请稍后重试");
    }
}
