/*
 * Lets the user enter a declared goods value, asks the server for the insurance fee each time the
 * value changes, and returns the value and fee to the caller through setResult. The text watcher,
 * the async quote callback and the confirm button share canConfirm and baoJiaPrice. Every edit
 * clears canConfirm. Only a successful reply for the text still in the field sets canConfirm and
 * the price, and confirm acts only when canConfirm is set. A prefilled goods_amount is written
 * after the watcher is attached, so a quote is requested as soon as the screen opens.
 */
package com.ixsalia.imv.order;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.hl.base.activity.BaseActivity;
import com.hl.base.api.BaseResponse;
import com.hl.base.api.JsonCallback;
import com.hl.base.api.Method;
import com.hl.utils.SimpleTextChangeListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.ixsalia.imv.databinding.ActivityBaojiaBinding;
import com.ixsalia.imv.login.WebActivity;
import com.ixsalia.imv.order.bean.BaoJiaPriceBean;

public class BaoJiaActivity extends BaseActivity {
    private ActivityBaojiaBinding binding;
    /**
     * True only after a successful quote matching the current field text; every edit resets it.
     */
    private boolean canConfirm = false;
    /**
     * Fee string from the last accepted quote; read only when canConfirm is true, so it always
     * belongs to the current amount.
     */
    private String baoJiaPrice;

    @Override
    public void getContentLayout() {
        binding = ActivityBaojiaBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void initData() {
        binding.toolbar.setTitle("物品保价");
        binding.toolbar.setRightText("取消保价");
        binding.toolbar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.toolbar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returns RESULT_OK with both keys set to empty strings rather than cancelling, so
                // the caller always receives the two extras.
                Intent intent = new Intent();
                intent.putExtra("goods_amount", "");
                intent.putExtra("baofei", "");
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        binding.tvAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the view id as the debounce key, so rapid repeat taps on the agreement link
                // are dropped.
                if (com.hl.utils.Utils.isFastClick(view.getId())) {
                    return;
                }

                WebActivity.start("保价服务协议", "http://web.delivery.example/html/insuredpriceagreement.html");
            }
        });

        // Passed unchanged into every quote request; null if the extra is absent.
        String adminId = getIntent().getStringExtra("admin_id");
        String goodsAmount = getIntent().getStringExtra("goods_amount");
        binding.edtTotalAmount.addTextChangedListener(new SimpleTextChangeListener() {
            @Override
            public void afterTextChanged(Editable editable) {
                // A price fetched for the previous amount no longer applies
                canConfirm = false;
                // Each non-empty edit sends its own request: typing "150" sends three, for "1",
                // "15" and "150".
                if (editable.length() > 0) {
                    getBaoJiaData(adminId, editable.toString());
                } else {
                    // An empty field shows a zero fee without a request; canConfirm was already
                    // cleared above.
                    binding.tvAmount.setText("保费：0元");
                }
            }
        });

        // Placed after the watcher is registered so that setText fires it and fetches the fee for
        // the prefilled amount.
        if (!TextUtils.isEmpty(goodsAmount)) {
            binding.edtTotalAmount.setText(goodsAmount);
        }

        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (com.hl.utils.Utils.isFastClick(view.getId())) {
                    return;
                }

                // An amount with an accepted quote is checked before the agreement box, so the
                // amount toast wins when both are missing.
                if (canConfirm) {
                    if (binding.cbAgreement.isChecked()) {
                        Intent intent = new Intent();
                        // Equal to the amount that was quoted, since any later edit would have
                        // cleared canConfirm.
                        intent.putExtra("goods_amount", binding.edtTotalAmount.getText().toString());
                        intent.putExtra("baofei", baoJiaPrice);
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        ToastUtils.showShort("请同意保价服务协议");
                    }
                } else {
                    ToastUtils.showShort("请输入保价金额");
                }
            }
        });
    }

    private void getBaoJiaData(String adminId, String money) {
        OkGo.<BaseResponse<BaoJiaPriceBean>>post("https://api.delivery.example/v1/entry")
                .tag(this)
                .params("method", Method.BAO_JIA_PRICE)
                .params("admin_id", adminId)
                .params("money", money)
                .params("sign", "method,admin_id")
                .execute(new JsonCallback<BaseResponse<BaoJiaPriceBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<BaoJiaPriceBean>> response) {
                        super.onSuccess(response);
                        if (response.isSuccessful() && response.body().getCode() == 200) {
                            // Ignore responses for an amount that has since been edited
                            if (TextUtils.equals(money, binding.edtTotalAmount.getText().toString())) {
                                binding.tvAmount.setText(String.format("保费：%s元", response.body().getData().getInsured_money()));
                                canConfirm = true;
                                baoJiaPrice = response.body().getData().getInsured_money();
                            }
                        } else if (TextUtils.equals(money, binding.edtTotalAmount.getText().toString())) {
                            ToastUtils.showShort(response.body().getMsg());
                            canConfirm = false;
                        }
                    }
                });
    }
}
