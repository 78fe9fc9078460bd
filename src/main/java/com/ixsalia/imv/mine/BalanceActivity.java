/*
 * Shows the user's wallet balance and opens the balance-detail, withdraw and recharge screens. The
 * balance is fetched again every time the screen resumes, so it is current after coming back from
 * those screens. Requests are tagged with the activity and cancelled in onDestroy. A
 * MapAddressBean returned under the recharge request code is stored as the latitude and longitude
 * strings.
 */
package com.ixsalia.imv.mine;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hl.base.activity.BaseActivity;
import com.hl.base.api.BaseResponse;
import com.hl.base.api.JsonCallback;
import com.hl.base.api.Method;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.ixsalia.imv.R;
import com.ixsalia.imv.address.bean.MapAddressBean;
import com.ixsalia.imv.databinding.ActivityBalanceBinding;
import com.ixsalia.imv.order.bean.WalletBalanceBean;

public class BalanceActivity extends BaseActivity {

    private final int REQUEST_CODE_ADDRESS = 222;

    private ActivityBalanceBinding binding;
    private String mLat, mLng;

    @Override
    public void getContentLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_balance);
        binding.setView(this);
    }

    @Override
    public void initData() {
        binding.toolbar.setTitle("余额");
        binding.toolbar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Runs on every return to the foreground, so the balance refreshes after a withdraw or
     * recharge.
     */
    @Override
    protected void onResume() {
        super.onResume();

        getWalletBalance();
    }

    public void checkBalanceDetail() {
        ActivityUtils.startActivity(BalanceDetailActivity2.class);
    }

    public void clickToWithdraw() {
        ActivityUtils.startActivity(WithdrawActivity.class);
    }

    public void clickToRecharge() {
        // Uses REQUEST_CODE_ADDRESS; onActivityResult reads its "result" parcel.
        ActivityUtils.startActivityForResult(this, RechargeActivity.class, REQUEST_CODE_ADDRESS);
    }

    /**
     * 查询获取余额信息接口
     */
    private void getWalletBalance() {
        OkGo.<BaseResponse<WalletBalanceBean>>post("https://api.delivery-app.example/v1/entry")
                .tag(this)
                .params("method", Method.BALANCE_WALLET)
                .params("terminal", 1)
                .params("sign", "method")
                .execute(new JsonCallback<BaseResponse<WalletBalanceBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<WalletBalanceBean>> response) {
                        // The balance is shown only when the HTTP call succeeds and the body code
                        // is 200; otherwise the body's message is shown as a toast.
                        if (response.isSuccessful() && response.body().getCode() == 200) {
                            String data = response.body().getData().getUser_purse_balance().getPurse_balance();
                            binding.tvBalance.setText(data);
                        } else {
                            ToastUtils.showShort(response.body().getMsg());
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Cancels requests tagged with this activity, so their callbacks do not touch the binding
        // after the screen is gone.
        OkGo.getInstance().cancelTag(this);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && requestCode == REQUEST_CODE_ADDRESS) {
            MapAddressBean bean = data.getParcelableExtra("result");
            // A result with no "result" parcel leaves the stored coordinates unchanged.
            if (bean != null) {
                mLat = String.valueOf(bean.getLat());
                mLng = String.valueOf(bean.getLng());
            }
        }
    }
}
