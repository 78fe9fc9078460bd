/*
 * Gives empty bodies for all four IPostJsonStringCb callbacks, so a subclass overrides only the
 * ones it needs and gets no-op handling for the rest.
 */
package com.ixsalia.imv.utils.http;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public class AbsPostJsonStringCb implements IPostJsonStringCb {
    @Override
    public void onStart(Request<String, ? extends Request> request) {

    }

    @Override
    public void onSuccess(String result, String tag) {

    }

    @Override
    public void onError(Response<String> response) {

    }

    @Override
    public void onFinish() {

    }
}
