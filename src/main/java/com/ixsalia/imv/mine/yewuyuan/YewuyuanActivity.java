/*
 * Shows a home summary for the signed-in account and links to its sub-screens. On start it
 * installs the click handlers and sends one POST with admin_id and mobile read from SPUtils. A
 * successful reply with body code 200 fills the name, mobile, avatar and income labels, and caches
 * qrCodeUrl and business_manager_id. The QR and withdraw handlers read those cached fields at tap
 * time, so until the reply arrives the QR tap does nothing and withdraw passes id 0.
 */
package com.ixsalia.imv.mine.yewuyuan;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.hl.base.activity.BaseActivity;
import com.hl.base.api.BaseResponse;
import com.hl.base.api.DialogCallback;
import com.hl.base.api.Method;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.ixsalia.imv.databinding.ActivityYewuyuanBinding;
import com.ixsalia.imv.mine.bean.YwyHomeBean;

public class YewuyuanActivity extends BaseActivity {
    private ActivityYewuyuanBinding binding;
    /**
     * Set only from a successful home response; while it is null or empty, the QR tap returns
     * without opening anything.
     */
    private String qrCodeUrl;
    /**
     * Stays 0 until the home response sets it, and is forwarded as the "id" extra to the withdraw
     * screen.
     */
    private int business_manager_id;

    @Override
    public void getContentLayout() {
        binding = ActivityYewuyuanBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void initData() {
        initListener();
        // A PILL corner size rounds every corner fully, so a square avatar view is drawn as a
        // circle.
        binding.ivHead.setShapeAppearanceModel(
                ShapeAppearanceModel.builder()
                        .setAllCornerSizes(ShapeAppearanceModel.PILL)
                        .build());
        // The request is asynchronous, and the handlers installed above only read the cached
        // fields when tapped, so the listeners do not need to wait for the data.
        getHomeInfo();
    }

    private void initListener() {
        binding.toolbar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YewuyuanActivity.this.finish();
            }
        });
        binding.ivQrCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards against tapping before the home response arrives, or after a reply that
                // carried no QR url.
                if (TextUtils.isEmpty(qrCodeUrl))
                    return;
                Bundle bundle = new Bundle();
                bundle.putString("url", qrCodeUrl);
                ActivityUtils.startActivity(bundle, YwyQrCodeActivity.class);
            }
        });
        binding.tvMoneyWithdraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The withdraw screen receives the id cached from the last successful home
                // response.
                bundle.putInt("id", business_manager_id);
                ActivityUtils.startActivity(bundle,YwyWithdrawActivity.class);
            }
        });
        binding.tvBalanceOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Type 1 makes the list screen show order records; the button below passes 2 for
                // recommendation records.
                bundle.putInt("type", 1);
                ActivityUtils.startActivity(bundle, YwyOrderListActivity.class);
            }
        });
        binding.tvRecommendBalance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 2);
                ActivityUtils.startActivity(bundle,YwyOrderListActivity.class);
            }
        });
    }

    private void getHomeInfo() {
        String admin_id = SPUtils.getInstance().getString("admin_id");
        String mobile = SPUtils.getInstance().getString("mobile");
        // The request is tagged with this activity, and the "sign" value is the literal
        // comma-separated list of the other parameter names, in order.
        OkGo.<BaseResponse<YwyHomeBean>>post("https://api.delivery-service.example/v1/entry")
                .tag(this)
                .params("method", Method.YWY_HOME)
                .params("admin_id", admin_id)
                .params("mobile", mobile)
                .params("sign", "method,admin_id,mobile")
                .execute(new DialogCallback<BaseResponse<YwyHomeBean>>(YewuyuanActivity.this) {
                    @Override
                    public void onSuccess(Response<BaseResponse<YwyHomeBean>> response) {
                        super.onSuccess(response);
                        // The UI and cached fields change only when the HTTP call succeeds and the
                        // body code is 200; any other reply leaves everything as it was.
                        if (response.isSuccessful()) {
                            if (response.body().getCode() == 200) {
                                YwyHomeBean data = response.body().getData();
                                qrCodeUrl = data.getQrcode_url();
                                business_manager_id = data.getBusiness_manager_id();
                                binding.tvName.setText(data.getBusiness_name());
                                binding.tvMobile.setText(data.getMobile());
                                Glide.with(YewuyuanActivity.this).load(data.getAvatar()).into(binding.ivHead);
                                binding.tvMoneyAll.setText(data.getIncome_sum());
                                binding.tvMoneyAllToday.setText(data.getIncome_day());
                                binding.tvAmountToday.setText(data.getSale_day());
                                binding.tvPersonToday.setText(data.getNew_member());
                                // For example, a can_withdraw value of "12.50" shows as "¥12.50",
                                // and a reward of 5 shows as "5%".
                                binding.tvMoneyWithdraw.setText(String.format("¥%s", data.getCan_withdraw()));
                                binding.tvProportionWithdraw.setText(data.getReward() + "%");
                            }
                        }
                    }
                });
    }
}
