/*
 * Lists coupons that can be claimed near a location and claims all of them with one button.
 * onViewCreated reads latitude and longitude from the fragment's tag and requests the list, and a
 * "200" reply becomes the adapter. The claim button joins every listed coupon id and sends them in
 * one signed request. On success it posts EventBus event 1088, shows a toast and closes the
 * dialog.
 */
package com.ixsalia.imv.utils;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.HttpParams;
import com.ixsalia.imv.R;
import com.ixsalia.imv.adapter.CouponMainAdapter;
import com.ixsalia.imv.moudle.bean.CouponBean;
import com.ixsalia.imv.ui.BaseDialogFragment;
import com.ixsalia.imv.utils.http.AbsPostJsonStringCb;
import com.ixsalia.imv.utils.http.BaseResponse;
import com.ixsalia.imv.utils.http.HttpConfig;
import com.ixsalia.imv.utils.http.HttpEvent;
import com.ixsalia.imv.utils.http.OkGoUtils;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import unnamed.GsonParser;
import unnamed.RequestFactory;
import unnamed.ToastUtils;
import unnamed.TypeReference;
import org.greenrobot.eventbus.EventBus;

public class CustomCouponDialogFragment extends BaseDialogFragment {

    @BindView(R.id.recycle_view)
    RecyclerView recyclerView;

    /**
     * Stays null until a "200" coupon reply arrives, and while it is null the claim button does
     * nothing.
     */
    private CouponMainAdapter adapter;

    @OnClick({R.id.cancle, R.id.ling_qu})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.cancle:
                getDialog().dismiss();
                break;
            case R.id.ling_qu:
                if(adapter==null){
                    return;
                }
                List<CouponBean> list=adapter.getData();
                StringBuffer stringBuffer=new StringBuffer();
                // Each id is followed by a comma, so ids 5 and 8 give "5,8," with a trailing
                // comma. An empty list sends an empty string.
                for (int i=0;i<list.size();i++){
                    stringBuffer.append(list.get(i).getCoupon_id()+",");
                }

                receiveCoupon(stringBuffer.toString());
                break;
        }
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The tag must hold at least two comma-separated numbers, latitude first. For example,
        // "30.5,120.2" loads coupons for latitude 30.5 and longitude 120.2. A missing part throws
        // ArrayIndexOutOfBoundsException, and a part that is not a number throws
        // NumberFormatException.
        String str= getTag();
        String[] si=str.split(",");
        loadCoupons(Double.valueOf(si[0]),Double.valueOf(si[1]));
    }

    private void loadCoupons(double latitude, double longitude) {
        // The doubles are sent as text by string concatenation, so 30.5 becomes "30.5".
        OkGoUtils.RequestOption option = RequestFactory.createCouponRequest(getActivity(),latitude+"",longitude+"");
        option.iPostJsonStringCb = new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String url, String body) {
                try {
                    BaseResponse<List<CouponBean>> baseResponse = new GsonParser().fromJson(body, new TypeReference<BaseResponse<List<CouponBean>>>() {
                    }.getType());
                    // Other codes and parse failures leave the adapter unset and the list empty,
                    // without any message.
                    if (baseResponse.getRetCode().equals("200")) {
                        adapter=new CouponMainAdapter(baseResponse.getRetValue());
                        recyclerView.setAdapter(adapter);
                    }
                } catch (Exception e) {

                }
            }
        };
        OkGoUtils.postJsonStringCallback(option);
    }

    private void receiveCoupon(String s) {
        OkGoUtils.RequestOption option = new OkGoUtils.RequestOption();
        HttpParams params = RequestFactory.createHttpParams(HttpConfig.COUPON_GET, RequestFactory.createBaseParams());
        Map<String, String> map = RequestFactory.createSignMap(HttpConfig.COUPON_GET, RequestFactory.createBaseParams());
        // The ids and terminal go into the signing map before createSign and into the params
        // separately, because the two come from different createBaseParams calls.
        map.put("coupon_id", s);
        map.put("terminal", "1");

        params.put("sign", RequestFactory.createSign(RequestFactory.splitKeys("coupon_id,terminal"), map));
        params.put("coupon_id", s);
        params.put("terminal", "1");
        option.context = getActivity();
        option.httpParams = params;
        option.iPostJsonStringCb = new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String url, String body) {
                try {
                    JSONObject object = new JSONObject(body);
                    // On success the dialog closes itself. On any other code it stays open and
                    // shows retDesc.
                    if (object.getString("retCode").equals("200")) {
                        EventBus.getDefault().post(new HttpEvent(1088, "领取成功"));
                        ToastUtils.showToast(getActivity(), "领取成功");
                        getDialog().dismiss();
                    } else {
                        ToastUtils.showToast(getActivity(), object.getString("retDesc"));
                    }
                } catch (Exception e) {
                    // Reached for a body that is not JSON, or a reply missing retCode or, on a
                    // non-200 code, retDesc. In that case the failure toast is shown.
                    e.printStackTrace();
                    ToastUtils.showToast(getActivity(), "领取失败");
                }
            }
        };
        OkGoUtils.postJsonStringCallback(option);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.coupon_custom_dialog_fragment;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int getWindowAnimations() {
        return R.style.animate_dialog_fee;
    }
}
