/*
 * On the first ON_START of its owner, posts one request naming the BIND_PUSH method with jpush_id
 * set to an empty string and a sign listing method and jpush_id. The show flag is set before the
 * request, so later starts of the same instance skip it. Only a short toast of the server message
 * follows, shown when the HTTP response is unsuccessful or the body code is not 200.
 */
package com.ixsalia.imv.main.lifecycler;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.blankj.utilcode.util.ToastUtils;
import com.hl.base.api.BaseResponse;
import com.hl.base.api.JsonCallback;
import com.hl.base.api.Method;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

public class RegisterPushObserver implements LifecycleObserver {

    private int show = 0;
    private AppCompatActivity appCompatActivity;

    public RegisterPushObserver(AppCompatActivity appCompatActivity) {
        this.appCompatActivity = appCompatActivity;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private void bindPush() {
        if (show != 0) {
            return;
        }
        // Raised before the request, so repeated ON_START events on one instance cannot queue a
        // second bind.
        show = 1;
        PostRequest<BaseResponse> request = OkGo.<BaseResponse>post(
                "https://api.courier.example/v1/entry").tag(this).params("method", Method.BIND_PUSH).params("jpush_id", "")
                .params("sign", "method,jpush_id");
        request.execute(new JsonCallback<BaseResponse>() {
            @Override
            public void onSuccess(Response<BaseResponse> response) {
                if (!response.isSuccessful() || response.body().getCode() != 200) {
                    ToastUtils.showShort(response.body().getMsg());
                }
            }
        });
    }
}
