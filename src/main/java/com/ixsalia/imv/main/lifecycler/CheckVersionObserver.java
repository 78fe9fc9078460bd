/*
 * Posts a version-check request the first time its owner reaches ON_START, sending latitude and
 * longitude as empty strings and a sign naming only method. Setting show to 1 first keeps later
 * starts of the same instance from sending again. The result is typed as a CheckVersionBean
 * wrapper, but the callback reads only the code and message, showing a short toast when the HTTP
 * response is unsuccessful or the code differs from 200.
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
import com.ixsalia.imv.main.bean.CheckVersionBean;

public class CheckVersionObserver implements LifecycleObserver {

    private int show = 0;
    private AppCompatActivity appCompatActivity;

    public CheckVersionObserver(AppCompatActivity appCompatActivity) {
        this.appCompatActivity = appCompatActivity;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private void checkVersion() {
        if (show != 0) {
            return;
        }
        show = 1;
        // latitude and longitude are added as parameters yet left out of the sign list, which
        // names method alone.
        PostRequest<BaseResponse<CheckVersionBean>> request = OkGo.<BaseResponse<CheckVersionBean>>post(
                "https://api.courier.example/v1/entry").tag(this)
                .params("method", Method.CHECK_VERSION)
                .params("latitude", "")
                .params("longitude", "")
                .params("sign", "method");
        request.execute(new JsonCallback<BaseResponse<CheckVersionBean>>() {
            @Override
            public void onSuccess(Response<BaseResponse<CheckVersionBean>> response) {
                if (!response.isSuccessful() || response.body().getCode() != 200) {
                    ToastUtils.showShort(response.body().getMsg());
                }
            }
        });
    }
}
