/*
 * Shows a payment result built from intent extras: the "price" text, plus a pay-method icon and
 * label chosen by the "style" extra. The finish button either just closes the screen or opens the
 * order detail for the "order_id" extra and then closes.
 */
package com.ixsalia.imv.order;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.hl.base.activity.BaseActivity;
import com.ixsalia.imv.R;
import com.ixsalia.imv.databinding.ActivityPaySuccessBinding;
import com.ixsalia.imv.order.mine.OrderDetailActivity;

public class PaySuccessActivity extends BaseActivity {

    private ActivityPaySuccessBinding binding;

    @Override
    public void getContentLayout() {
        binding = ActivityPaySuccessBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void initData() {
        binding.toolbar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A "finish" extra of 1 only closes this screen; any other value, including a
                // missing extra, opens OrderDetailActivity with order_id passed on and then
                // closes.
                if (getIntent().getIntExtra("finish",0) == 1){
                    finish();
                }else {
                    Bundle bundle = new Bundle();
                    bundle.putString("order_id",getIntent().getStringExtra("order_id"));
                    ActivityUtils.startActivity(bundle,OrderDetailActivity.class);
                    finish();
                }
            }
        });
        binding.tvPrice.setText(getIntent().getStringExtra("price"));
        // A style of 1 selects Alipay and 2 selects WeChat Pay; any other value, including a
        // missing extra (0), shows wallet balance payment.
        int style = getIntent().getIntExtra("style",0);
        if (style == 1){
            binding.ivPayStyle.setImageResource(R.mipmap.icon_ali_pay);
            binding.tvPayStyle.setText("支付宝支付");
        }else if (style == 2){
            binding.ivPayStyle.setImageResource(R.mipmap.icon_wechat);
            binding.tvPayStyle.setText("微信支付");
        }else {
            binding.ivPayStyle.setImageResource(R.mipmap.icon_wallet);
            binding.tvPayStyle.setText("余额支付");
        }
    }
}
