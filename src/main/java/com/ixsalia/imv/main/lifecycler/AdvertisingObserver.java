/*
 * Sends one POST request the first time its owner's lifecycle reaches ON_START, naming the home
 * coupon-list method and the admin_id read from SPUtils storage. The show field goes from 0 to 1
 * before the request is built, so later starts of the same instance return at once, while a new
 * instance sends again. The callback only shows a short toast with the server message when the
 * HTTP response is unsuccessful or the body code is not 200; a returned list is neither kept nor
 * used.
 */
package com.ixsalia.imv.main.lifecycler;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hl.base.api.BaseResponse;
import com.hl.base.api.JsonCallback;
import com.hl.base.api.Method;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.ixsalia.imv.login.bean.AdvertisingBean;

import java.util.List;

public class AdvertisingObserver implements LifecycleObserver {

    private int show = 0;
    private AppCompatActivity appCompatActivity;

    public AdvertisingObserver(AppCompatActivity appCompatActivity) {
        this.appCompatActivity = appCompatActivity;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private void checkAdvertising() {
        if (show != 0) {
            return;
        }
        // Marked before sending, so a second ON_START arriving while this request is in flight is
        // still skipped.
        show = 1;
        String admin_id = SPUtils.getInstance().getString("admin_id");
        PostRequest<BaseResponse<List<AdvertisingBean>>> request = OkGo.<BaseResponse<List<AdvertisingBean>>>post(
                "https://api.courier.example/v1/entry").tag(this)
                .params("method", Method.COUPON_LIST_HOME)
                .params("admin_id", admin_id)
                .params("sign", "method,admin_id");
        request.execute(new JsonCallback<BaseResponse<List<AdvertisingBean>>>() {
            @Override
            public void onSuccess(Response<BaseResponse<List<AdvertisingBean>>> response) {
                if (!response.isSuccessful() || response.body().getCode() != 200) {
                    ToastUtils.showShort(response.body().getMsg());
                }
            }
        });
    }
}
