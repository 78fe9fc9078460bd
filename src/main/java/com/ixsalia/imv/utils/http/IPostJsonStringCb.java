package com.ixsalia.imv.utils.http;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public interface IPostJsonStringCb {
    /**
     * 开始请求
     *
     * @param request
     */
    void onStart(Request<String, ? extends Request> request);

    /**
     * 成功
     *
     * @param result
     * @param tag
     */
    void onSuccess(String result, String tag);

    /**
     * 失败
     *
     * @param response
     */
    void onError(Response<String> response);

    /**
     * 结束
     */
    void onFinish();
}
