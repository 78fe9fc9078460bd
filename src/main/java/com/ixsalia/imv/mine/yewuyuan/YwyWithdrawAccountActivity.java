/*
 * Collects an account and an amount for a withdrawal and posts them together with the id and
 * channel type from the intent. Both fields must be filled before the request is sent. On a 200
 * reply it posts a YwyWithdrawEvent on the default EventBus and closes the screen; other codes
 * show the server message and leave the screen open.
 */
package com.ixsalia.imv.mine.yewuyuan;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.hl.base.activity.BaseActivity;
import com.hl.base.api.BaseResponse;
import com.hl.base.api.DialogCallback;
import com.hl.base.api.Method;
import com.hl.base.weight.MoneyTextWatcher;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.ixsalia.imv.databinding.ActivityYwyWithdrawAccountBinding;
import com.ixsalia.imv.mine.event.YwyWithdrawEvent;

import org.greenrobot.eventbus.EventBus;

public class YwyWithdrawAccountActivity extends BaseActivity {
    private ActivityYwyWithdrawAccountBinding binding;
    @Override
    public void getContentLayout() {
        binding = ActivityYwyWithdrawAccountBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void initData() {
        binding.toolbar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YwyWithdrawAccountActivity.this.finish();
            }
        });
        // Type 1 picks the first channel label; any other value shows the second.
        int type = getIntent().getIntExtra("type", 1);
        binding.tvTitle.setText(String.format("提现到%s",type == 1?"支付宝":"微信"));
        String money = getIntent().getStringExtra("money");
        // The available amount is shown as passed in; for example, "88.00" renders as
        // 可提现金额：¥88.00.
        binding.tvWithdrawMoney.setText(String.format("可提现金额：¥%s", money));
        binding.edtAmount.addTextChangedListener(new MoneyTextWatcher(binding.edtAmount));
        binding.tvWithdraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The account is checked first, so only one toast appears even when both fields
                // are empty.
                if (TextUtils.isEmpty(binding.edtAccount.getText())){
                    ToastUtils.showShort("请输入账号");
                    return;
                }
                if (TextUtils.isEmpty(binding.edtAmount.getText())){
                    ToastUtils.showShort("请输入要提现的金额");
                    return;
                }
                withdraw();
            }
        });
    }

    /**
     * 提现
     */
    private void withdraw() {
        // The id and type are read from the intent again at submit time, and a missing id is sent
        // as 0.
        int id = getIntent().getIntExtra("id",0);
        int type = getIntent().getIntExtra("type", 0);
        // As with the other calls, "sign" carries the literal list of the parameter names being
        // sent, in order.
        PostRequest<BaseResponse> request = OkGo.<BaseResponse>post("https://api.delivery-service.example/v1/entry")
                .tag(this)
                .params("method", Method.YWY_WITHDRAW)
                .params("business_manager_id", id)
                .params("money", binding.edtAmount.getText().toString())
                .params("type", type)
                .params("account", binding.edtAccount.getText().toString())
                .params("sign", "method,business_manager_id,money,type,account");
        request.execute(new DialogCallback<BaseResponse>(this) {
            @Override
            public void onSuccess(Response<BaseResponse> response) {
                super.onSuccess(response);
                // The event is posted only when the HTTP call succeeds and the body code is 200;
                // it is posted before finish so subscribers hear about it as this screen closes.
                if (response.isSuccessful()){
                    if (response.body().getCode() == 200){
                        EventBus.getDefault().post(new YwyWithdrawEvent());
                        YwyWithdrawAccountActivity.this.finish();
                    } else {
                        ToastUtils.showShort(response.body().getMsg());
                    }
                }
            }
        });
    }
}
