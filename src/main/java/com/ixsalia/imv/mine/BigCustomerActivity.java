/*
 * Shows and submits a big-customer application form. initData wires the toolbar, the location
 * picker and the confirm button, then calls getStatus to load any existing application. getStatus
 * fills the three fields and, depending on the status, locks them and shows or hides the confirm
 * button. Picking a location starts SearchAddressActivity, and onActivityResult writes the address
 * into the form and its coordinates into mLat/mLng. Confirm either unlocks the form for a new
 * attempt or validates it and calls requestBigCustomer, which calls getStatus again on success so
 * the screen shows the new state.
 */
package com.ixsalia.imv.mine;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hl.base.activity.BaseActivity;
import com.hl.base.api.BaseResponse;
import com.hl.base.api.DialogCallback;
import com.hl.base.api.Method;
import com.hl.utils.Utils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.ixsalia.imv.R;
import com.ixsalia.imv.address.SearchAddressActivity;
import com.ixsalia.imv.address.bean.MapAddressBean;
import com.ixsalia.imv.databinding.ActivityBigCustomerBinding;
import com.ixsalia.imv.mine.bean.BigCustomerStatusBean;

public class BigCustomerActivity extends BaseActivity {
    private ActivityBigCustomerBinding binding;
    /**
     * Request code for the address picker; onActivityResult matches on it to know the returned
     * Intent carries a MapAddressBean.
     */
    private final int REQUEST_CODE_ADDRESS = 222;
    /**
     * Coordinates sent with the application as strings. They are set from the picked address or,
     * after a failed application, from the server, and stay null if neither happened. The confirm
     * checks look only at the location text, not at these.
     */
    private String mLat;
    private String mLng;

    @Override
    public void getContentLayout() {
        // binding is created here and is used by initData, the request callbacks and
        // onActivityResult, so this must run before any of them.
        binding = ActivityBigCustomerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void initData() {
        binding.toolbar.setTitle("大客户申请");
        binding.toolbar.setLeftClickListener(v -> finish());
        binding.tvShopLocation.setOnClickListener(v -> {
            // Returns early when Utils.isFastClick reports the tap, so a rapid repeat does not
            // start a second picker.
            if (Utils.isFastClick(v.getId())) {
                return;
            }
            ActivityUtils.startActivityForResult(this, SearchAddressActivity.class, REQUEST_CODE_ADDRESS);
        });
        binding.tvConfirm.setOnClickListener(v -> {
            if (Utils.isFastClick(v.getId())) {
                return;
            }
            // The button shows this label only after getStatus has handled a failed application
            // (status 2). In that case a tap only unlocks the fields, hides the status badge and
            // relabels the button. A second tap then goes through the validation below.
            if (TextUtils.equals("重新申请", binding.tvConfirm.getText())) {
                binding.tvConfirm.setText("确定");
                binding.edtShopName.setEnabled(true);
                binding.tvShopLocation.setClickable(true);
                binding.edtShopRange.setEnabled(true);
                binding.tvStatus.setVisibility(View.INVISIBLE);
            } else {
                // The fields are checked in order, and the first empty one stops the submit with a
                // toast, so requestBigCustomer only runs with all three filled.
                if (TextUtils.isEmpty(binding.edtShopName.getText())) {
                    ToastUtils.showShort("请输入店铺名称");
                    return;
                }
                if (TextUtils.isEmpty(binding.tvShopLocation.getText())) {
                    ToastUtils.showShort("请选择店铺位置");
                    return;
                }
                if (TextUtils.isEmpty(binding.edtShopRange.getText())) {
                    ToastUtils.showShort("请输入店铺经营范围");
                    return;
                }
                requestBigCustomer();
            }
        });
        getStatus();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picker that returns without a result may give no Intent; without this check
        // getParcelableExtra would be called on null.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CODE_ADDRESS:
                // The picker returns the chosen place under the "result" key; its coordinates are
                // turned into strings for the request parameters.
                MapAddressBean addressBean = data.getParcelableExtra("result");
                if (addressBean != null) {
                    binding.tvShopLocation.setText(addressBean.getAddressDetail());
                    mLat = String.valueOf(addressBean.getLat());
                    mLng = String.valueOf(addressBean.getLng());
                }
                break;
        }
    }

    /**
     * Loads the current application and sets up the form from its status. Statuses 0 and 1 fill
     * the fields read-only with the button and ivMore hidden. Status 2 fills them read-only but
     * shows the button for re-applying. Any other status, null data or a non-200 code leaves the
     * form as it is.
     */
    private void getStatus() {
        OkGo.<BaseResponse<BigCustomerStatusBean>>post("https://api.courier.example/v1/entry")
                .tag(this)
                .params("method", Method.BIG_CUSTOMER_STATUS)
                .params("sign", "method")
                .execute(new DialogCallback<BaseResponse<BigCustomerStatusBean>>(this) {
                    @Override
                    public void onSuccess(Response<BaseResponse<BigCustomerStatusBean>> response) {
                        if (response.isSuccessful() && response.body().getCode() == 200) {
                            if (response.body().getData() != null) {
                                BigCustomerStatusBean bean = response.body().getData();
                                if (bean.getStatus() == 0) {
                                    //申请中
                                    binding.tvConfirm.setVisibility(View.GONE);
                                    binding.ivMore.setVisibility(View.GONE);
                                    binding.edtShopName.setText(bean.getShop_name());
                                    binding.tvShopLocation.setText(bean.getShop_address());
                                    binding.edtShopRange.setText(bean.getShop_scope());
                                    binding.edtShopName.setEnabled(false);
                                    binding.tvShopLocation.setClickable(false);
                                    binding.edtShopRange.setEnabled(false);
                                    binding.tvStatus.setVisibility(View.VISIBLE);
                                    binding.tvStatus.setBackgroundResource(R.drawable.shape_orange_9);
                                    binding.tvStatus.setText("申请中");
                                } else if (bean.getStatus() == 1) {
                                    //通过
                                    binding.tvConfirm.setVisibility(View.GONE);
                                    binding.ivMore.setVisibility(View.GONE);
                                    binding.edtShopName.setText(bean.getShop_name());
                                    binding.tvShopLocation.setText(bean.getShop_address());
                                    binding.edtShopRange.setText(bean.getShop_scope());
                                    binding.edtShopName.setEnabled(false);
                                    binding.tvShopLocation.setClickable(false);
                                    binding.edtShopRange.setEnabled(false);
                                    binding.tvStatus.setVisibility(View.VISIBLE);
                                    binding.tvStatus.setBackgroundResource(R.drawable.shape_green_9);
                                    binding.tvStatus.setText("通过");
                                } else if (bean.getStatus() == 2) {
                                    //失败
                                    binding.tvConfirm.setVisibility(View.VISIBLE);
                                    binding.ivMore.setVisibility(View.VISIBLE);
                                    binding.tvConfirm.setText("重新申请");
                                    binding.edtShopName.setText(bean.getShop_name());
                                    binding.tvShopLocation.setText(bean.getShop_address());
                                    binding.edtShopRange.setText(bean.getShop_scope());
                                    binding.edtShopName.setEnabled(false);
                                    binding.tvShopLocation.setClickable(false);
                                    binding.edtShopRange.setEnabled(false);
                                    binding.tvStatus.setVisibility(View.VISIBLE);
                                    binding.tvStatus.setBackgroundResource(R.drawable.shape_red_9);
                                    binding.tvStatus.setText("失败");
                                    // Keeps the server's coordinates, so a re-application that
                                    // does not pick a new location still sends them.
                                    mLat = bean.getShop_latit();
                                    mLng = bean.getShop_longit();
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Posts the form. The location comes from the text view and mLat/mLng, and admin_id is read
     * from the default SPUtils store.
     */
    private void requestBigCustomer() {
        OkGo.<BaseResponse>post("https://api.courier.example/v1/entry")
                .tag(this)
                .params("method", Method.REQUEST_BIG_CUSTOMER)
                .params("shop_name", binding.edtShopName.getText().toString())
                .params("shop_address", binding.tvShopLocation.getText().toString())
                .params("shop_latit", mLat)
                .params("shop_longit", mLng)
                .params("shop_scope", binding.edtShopRange.getText().toString())
                .params("admin_id", SPUtils.getInstance().getString("admin_id"))
                .params("sign", "method")
                .execute(new DialogCallback<BaseResponse>(this) {
                    @Override
                    public void onSuccess(Response<BaseResponse> response) {
                        if (response.isSuccessful()) {
                            // The server message is shown for any successful HTTP response,
                            // whether the code is 200 or not.
                            ToastUtils.showShort(response.body().getMsg());
                            if (response.body().getCode() == 200) {
                                // Reloading the status moves the screen into the state the server
                                // now reports; for example, status 0 locks the form and hides the
                                // button.
                                getStatus();
                            }
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Cancels requests still running under this activity's tag, the ones sent by getStatus and
        // requestBigCustomer, before the activity is destroyed.
        OkGo.getInstance().cancelTag(this);
        super.onDestroy();
    }
}
