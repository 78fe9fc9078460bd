/*
 * Shows a centered dialog that lists coupons loaded from the server. When the view is created, it
 * gives the bound recyclerView a vertical LinearLayoutManager and posts a request. The JSON reply
 * is parsed into a BaseResponse holding a list of CouponBean. When retCode is "200", that list is
 * wrapped in a new CouponMainsAdapter and attached. Any other code leaves the list without an
 * adapter. Both clickable views only close the dialog.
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

import com.ixsalia.imv.R;
import com.ixsalia.imv.adapter.CouponMainsAdapter;
import com.ixsalia.imv.moudle.bean.CouponBean;
import com.ixsalia.imv.ui.BaseDialogFragment;
import com.ixsalia.imv.utils.http.AbsPostJsonStringCb;
import com.ixsalia.imv.utils.http.BaseResponse;
import com.ixsalia.imv.utils.http.OkGoUtils;

import java.util.List;

import unnamed.GsonParser;
import unnamed.RequestFactory;
import unnamed.TypeReference;

/**
 *  优惠券列表弹窗
 */

public class CustomCouponsDialogFragment extends BaseDialogFragment {

    @BindView(R.id.recycle_view)
    RecyclerView recyclerView;

    private CouponMainsAdapter adapter;

    /**
     * Cancel and ling_qu both end in the same dismiss; a click on ling_qu does no further work in
     * this method.
     */
    @OnClick({R.id.cancle,R.id.ling_qu})
    public void onViewClick(View view){
        switch (view.getId()) {
            case R.id.cancle:
                getDialog().dismiss();
                break;

            case R.id.ling_qu:
                getDialog().dismiss();
                break;
            }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.coupon_customs_dialog_fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        loadCoupons();
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int getWindowAnimations() {
        return R.style.animate_dialog_fee;
    }

    private void loadCoupons(){
        // RequestFactory builds the options, so the request target and parameters are whatever it
        // sets; this method only adds the success callback.
        OkGoUtils.RequestOption  requestOption= RequestFactory.buildRequestOption(getActivity(),"1","1");
        requestOption.iPostJsonStringCb =new AbsPostJsonStringCb(){
            @Override
            public void onSuccess(String tag, String s) {
                try {
                    GsonParser gsonParser = new GsonParser();
                    BaseResponse<List<CouponBean>> baseResponse = gsonParser.fromJson(s,new TypeReference<BaseResponse<List<CouponBean>>>(){}.getType());
                    // Only a retCode equal to "200" fills the list. A parse error, or a null
                    // retCode that makes equals throw, lands in the catch, and the dialog stays
                    // empty.
                    if (baseResponse.getRetCode().equals("200")){
                        List<CouponBean>  list = baseResponse.getRetValue();
                        // The adapter is rebuilt from scratch on each successful reply, replacing
                        // any earlier one.
                        adapter = new CouponMainsAdapter(list);
                        recyclerView.setAdapter(adapter);
                    }
                }catch (Exception e){

                }
            }
        };


        OkGoUtils.postJsonStringCallback(requestOption);
    }

}
