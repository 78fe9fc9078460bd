/*
 * Shows the result of a payment: the amount and the payment method come from Intent extras, and
 * the save view leads on to the order's map screen. onInitView sets empty titles and a back arrow
 * that only finishes this screen, then calls showPayMethod once.
 */
package com.ixsalia.imv.moudle.myorder;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixsalia.imv.R;
import com.ixsalia.imv.ui.BaseActivity;

import unnamed.StringUtils;

public class PaySuccessActivity extends BaseActivity {

    @BindView(R.id.order_pay_tv)
    TextView orderPayTv;
    @BindView(R.id.image_logo)
    ImageView imageLogo;
    @BindView(R.id.tv_2)
    TextView tv2;

    @Override
    protected int getLayoutId() {
        return R.layout.pay_success_activity;
    }

    @Override
    protected void onInitView(Bundle bundle) {
        setTitles("", "");
        setLeftNavigation(R.mipmap.ic_chevron_left, new ClickAction() {
            @Override
            public void onAction() {
                PaySuccessActivity.this.finish();
            }
        });
        showPayMethod();
    }

    //显示付款方式
    private void showPayMethod() {
        // 获得Intent对象
        Intent intent = getIntent();
        // 获取Intent中的值
        String pay_method = intent.getStringExtra("pay_method");
        // Only a non-empty pay_method changes the icon and the label. "1" selects the wallet, "2"
        // selects Alipay, and any other value, such as "3", falls through to WeChat. With no
        // value, the layout's own icon and text remain.
        if (StringUtils.isNotEmpty(pay_method)) {
            if (pay_method.equals("1")) {
                imageLogo.setImageResource(R.mipmap.wallet_logo);
                tv2.setText("钱包支付");
            } else if (pay_method.equals("2")) {
                imageLogo.setImageResource(R.mipmap.alipay_logo);
                tv2.setText("支付宝支付");
            } else {
                imageLogo.setImageResource(R.mipmap.wechat_logo);
                tv2.setText("微信支付");
            }
        }
        // The money extra is shown as received after a ¥ sign, with no formatting, so "12.50"
        // appears as ¥12.50.
        orderPayTv.setText("¥" + intent.getStringExtra("money"));
    }


    /**
     * Passes the incoming "id" extra on to OrderMapActivity, then finishes, so going back from the
     * map screen does not return here.
     */
    @OnClick(R.id.save)
    public void onViewClicked() {
        Intent intent = new Intent(this, OrderMapActivity.class);
        intent.putExtra("id", getIntent().getStringExtra("id"));
        startActivity(intent);
        finish();
    }
}
