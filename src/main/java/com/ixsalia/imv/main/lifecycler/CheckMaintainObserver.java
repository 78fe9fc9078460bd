/*
 * On the first ON_START of its owning lifecycle, posts a single request naming the WEI_HU method,
 * with a sign that names only method. The show flag is raised first, so later starts of the same
 * instance send nothing. The result is ignored unless the HTTP response is unsuccessful or the
 * body code is not 200, in which case the server message is shown in a short toast.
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

public class CheckMaintainObserver implements LifecycleObserver {

    private int show = 0;
    private AppCompatActivity appCompatActivity;

    public CheckMaintainObserver(AppCompatActivity appCompatActivity) {
        this.appCompatActivity = appCompatActivity;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private void checkVersion() {
        if (show != 0) {
            return;
        }
        // Set before the request so each instance posts at most once, however many times its owner
        // starts again.
        show = 1;
        PostRequest<BaseResponse> request = OkGo.<BaseResponse>post(
                "https://api.courier.example/v1/entry").tag(this).params("method", Method.WEI_HU)
                .params("sign", "method");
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
