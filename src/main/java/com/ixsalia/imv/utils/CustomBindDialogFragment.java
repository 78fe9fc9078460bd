/*
 * Asks the user to confirm removing a platform binding. Confirming sends the unbind request and
 * closes the dialog at once, without waiting for the reply. The fragment's tag is sent to the
 * server as source. A "200" reply is announced through two EventBus events, and any other code is
 * shown as a toast with the server's retDesc.
 */
package com.ixsalia.imv.utils;

import android.view.Gravity;
import android.view.View;

import butterknife.OnClick;

import com.lzy.okgo.model.HttpParams;
import com.ixsalia.imv.R;
import com.ixsalia.imv.ui.BaseDialogFragment;
import com.ixsalia.imv.utils.http.AbsPostJsonStringCb;
import com.ixsalia.imv.utils.http.HttpConfig;
import com.ixsalia.imv.utils.http.HttpEvent;
import com.ixsalia.imv.utils.http.OkGoUtils;

import java.util.Map;

import org.json.JSONObject;

import unnamed.RequestFactory;
import unnamed.ToastUtils;
import org.greenrobot.eventbus.EventBus;

public class CustomBindDialogFragment extends BaseDialogFragment {

    @OnClick({R.id.jie_chu_tv, R.id.cancle_tv})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.jie_chu_tv:
                unbindPlatform(getTag());
                getDialog().dismiss();
                break;
            case R.id.cancle_tv:
                getDialog().dismiss();
                break;
        }
    }


    private void unbindPlatform(String tag) {
        OkGoUtils.RequestOption option = new OkGoUtils.RequestOption();
        // The request params and the signing map come from separate createBaseParams calls, so
        // source has to be added to both.
        HttpParams params = RequestFactory.createHttpParams(HttpConfig.UNTIEPIATFORM_BINDING, RequestFactory.createBaseParams());
        Map<String, String> map = RequestFactory.createSignMap(HttpConfig.UNTIEPIATFORM_BINDING, RequestFactory.createBaseParams());
        map.put("source", tag);
        // The sign is computed only after source is in the map, and the key list from
        // splitKeys("source") is passed along with it.
        params.put("sign", RequestFactory.createSign(RequestFactory.splitKeys("source"), map));
        params.put("source", tag);
        option.context = getActivity();
        option.httpParams = params;
        option.iPostJsonStringCb = new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String url, String body) {
                try {
                    // JSONObject throws on a body that is not JSON or lacks retCode or retDesc.
                    // The empty catch then drops the reply without any message.
                    JSONObject object = new JSONObject(body);
                    if (object.getString("retCode").equals("200")) {
                        // A successful unbind posts event 2019 with the success text, then event
                        // 6002 with a shop-binding text.
                        EventBus.getDefault().post(new HttpEvent(2019, "解绑成功"));
                        EventBus.getDefault().post(new HttpEvent(6002, "绑定商铺"));
                    } else {
                        ToastUtils.showToast(getActivity(), object.getString("retDesc"));
                    }
                } catch (Exception e) {

                }
            }
        };
        OkGoUtils.postJsonStringCallback(option);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.custom_bind_dialog_fragment;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int getWindowAnimations() {
        return R.style.animate_dialog;
    }
}
