/*
 * Creates a new address or edits an existing one, depending on whether the intent carries a
 * DefaultAddressBean under "data". binding.setView(this) hands the activity to the data-bound
 * layout, and chooseAddress, chooseUserFromContact, switchDefault and save are public for it. The
 * two choose methods start other screens, whose results arrive in onActivityResult and fill in the
 * location fields or the contact's name and number. save checks the form, then calls addAddress
 * when no address id was loaded and editAddress otherwise. Both post the form and, on success, set
 * ADDRESS_EDIT_RESULT_CODE and finish.
 */
package com.ixsalia.imv.address;

import android.animation.Animator;
import android.content.Intent;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hl.base.activity.BaseActivity;
import com.hl.base.api.BaseResponse;
import com.hl.base.api.DialogCallback;
import com.hl.base.api.Method;
import com.hl.base.app.CustomConfigs;
import com.hl.utils.PhoneUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.ixsalia.imv.R;
import com.ixsalia.imv.address.bean.MapAddressBean;
import com.ixsalia.imv.databinding.ActivityEditMineAddressBinding;
import com.ixsalia.imv.main.bean.DefaultAddressBean;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;
import per.goweii.anylayer.utils.AnimatorHelper;

public class EditMineAddressActivity extends BaseActivity {

    private ActivityEditMineAddressBinding binding;
    /**
     * 1 when the address is to be the default and 0 otherwise. It is seeded from the is_default
     * extra, toggled by switchDefault, and sent as poi_uid 1 or -1.
     */
    private int mIsDefault;
    /**
     * Set only when editing; whether it is empty decides between add and edit in save.
     */
    private String mAddressId;
    /**
     * Coordinates and the address detail are kept as strings. They come from the edited bean or
     * from the address picker's result and are sent as latitude, longitude and moreaddress.
     */
    private String mLat;
    private String mLng;
    private String mAddressDetail;

    /**
     * Request codes that onActivityResult uses to tell the contact picker's result apart from the
     * address picker's.
     */
    private final int REQUEST_CODE_CONTACTS = 101;
    private final int REQUEST_CODE_EDIT_ADDRESS = 301;

    @Override
    public void getContentLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_mine_address);
        // Sets this activity as the layout's binding variable, which is how the layout reaches the
        // public methods below.
        binding.setView(this);
    }

    @Override
    public void initData() {
        binding.toolbar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        DefaultAddressBean dataBean = getIntent().getParcelableExtra("data");
        // Read for both new and edited addresses, so a new address keeps is_default when the
        // caller passes it. The switch image, however, is set only in the edit branch.
        mIsDefault = getIntent().getIntExtra("is_default", 0);
        if (dataBean == null) {
            binding.toolbar.setTitle("新建地址");
        } else {
            binding.toolbar.setTitle("编辑地址");
            binding.tvSave.setText("确认");

            binding.tvAddressName.setText(dataBean.addressName);
            binding.edtAddressDetailMore.setText(dataBean.addressDetailMore);
            binding.edtUsername.setText(dataBean.username);
            binding.edtMobile.setText(dataBean.mobile);
            binding.ivDefault.setImageResource(mIsDefault == 1 ? R.mipmap.switch_open : R.mipmap.switch_close);

            mLat = dataBean.lat;
            mLng = dataBean.lng;
            // This id is what later routes save to editAddress instead of addAddress.
            mAddressId = dataBean.id;
            mAddressDetail = dataBean.addressDetail;
        }
    }

    public void chooseAddress() {
        Bundle bundle = new Bundle();
        bundle.putString("lat", mLat);
        bundle.putString("lng", mLng);
        // Passes the current coordinates, which are null for a new address until one is picked,
        // and uses the shown address name as the search key.
        bundle.putString("key", binding.tvAddressName.getText().toString());
        ActivityUtils.startActivityForResult(bundle, this, SearchAddressActivity.class, REQUEST_CODE_EDIT_ADDRESS);
    }

    public void chooseUserFromContact() {
        // If the contacts permission is already granted, the picker opens at once; otherwise a
        // dialog explains why it is needed first.
        if (PermissionUtils.isGranted("CONTACTS")) {
            Intent intent1 = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
            startActivityForResult(intent1, REQUEST_CODE_CONTACTS);
        } else {
            AnyLayer.dialog(this)
                    .setBackgroundDimDefault()
                    .setContentView(R.layout.dialog_custom_new)
                    .setGravity(Gravity.CENTER)
                    .setContentAnimator(new Layer.AnimatorCreator() {
                        @Override
                        public Animator createInAnimator(View target) {
                            return AnimatorHelper.createZoomAlphaInAnim(target);
                        }

                        @Override
                        public Animator createOutAnimator(View target) {
                            return AnimatorHelper.createZoomAlphaOutAnim(target);
                        }
                    })
                    .addOnClickToDismiss(R.id.tv_cancel)
                    .addOnClickToDismissListener(R.id.tv_confirm, new Layer.OnClickListener() {
                        @Override
                        public void onClick(Layer layer, View v) {
                            // Checked again after confirmation. If the permission is still
                            // missing, it is requested, and a denial only shows a toast pointing
                            // to the settings.
                            if (PermissionUtils.isGranted("CONTACTS")) {
                                Intent intent1 = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
                                startActivityForResult(intent1, REQUEST_CODE_CONTACTS);
                            } else {
                                PermissionUtils.permission("CONTACTS")
                                        .callback(new PermissionUtils.SimpleCallback() {
                                            @Override
                                            public void onGranted() {
                                                Intent intent1 = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
                                                startActivityForResult(intent1, REQUEST_CODE_CONTACTS);
                                            }

                                            @Override
                                            public void onDenied() {
                                                ToastUtils.showShort("请在设置中开启通讯录权限");
                                            }
                                        })
                                        .request();
                            }
                        }
                    })
                    .addDataBindCallback(new Layer.DataBindCallback() {
                        @Override
                        public void bindData(@NonNull Layer layer) {
                            TextView title = layer.requireViewById(R.id.tv_title);
                            TextView message = layer.requireViewById(R.id.tv_message);
                            title.setText("温馨提示");
                            message.setText("打开电话簿，需要获取您手机通讯录权限！");
                        }
                    })
                    .show();
        }
    }

    public void switchDefault() {
        // Toggles between 1 and 0 and swaps the switch image to match; nothing is sent until save.
        if (mIsDefault == 1) {
            mIsDefault = 0;
            binding.ivDefault.setImageResource(R.mipmap.switch_close);
        } else {
            mIsDefault = 1;
            binding.ivDefault.setImageResource(R.mipmap.switch_open);
        }
    }

    public void save() {
        // Checks the address, then the name, then the mobile number, and stops at the first empty
        // one with a toast. The extra detail field may stay empty.
        if (TextUtils.isEmpty(binding.tvAddressName.getText())) {
            ToastUtils.showShort("请选择地址");
            return;
        }
        if (TextUtils.isEmpty(binding.edtUsername.getText())) {
            ToastUtils.showShort("请填写姓名");
            return;
        }
        if (TextUtils.isEmpty(binding.edtMobile.getText())) {
            ToastUtils.showShort("请填写手机号");
            return;
        }
        if (TextUtils.isEmpty(mAddressId)) {
            addAddress();
        } else {
            editAddress();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picker that returns no data or a result other than RESULT_OK leaves the form
        // unchanged.
        if (data != null && resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_CONTACTS) {
                // The returned array holds the name at index 0 and the number at index 1, and any
                // spaces are stripped from the number before it fills the field. A null array
                // changes nothing.
                String[] phoneContacts = PhoneUtils.getPhoneContacts(data.getData());
                if (phoneContacts != null) {
                    String name = phoneContacts[0];
                    String mobile = phoneContacts[1].replace(" ", "");
                    binding.edtUsername.setText(name);
                    binding.edtMobile.setText(mobile);
                }
            } else if (requestCode == REQUEST_CODE_EDIT_ADDRESS) {
                MapAddressBean mapAddressBean = data.getParcelableExtra("result");
                if (mapAddressBean != null) {
                    binding.tvAddressName.setText(mapAddressBean.getAddressName());
                    mAddressDetail = mapAddressBean.getAddressDetail();
                    // The picker's coordinates are converted to strings to match the fields loaded
                    // from the edited bean.
                    mLat = String.valueOf(mapAddressBean.getLat());
                    mLng = String.valueOf(mapAddressBean.getLng());
                }
            }
        }
    }

    /**
     * Posts the form without an address id; moreaddress carries the picked detail and
     * detail_address the typed extra detail. On a 200 code the activity returns
     * ADDRESS_EDIT_RESULT_CODE with no result data and closes, otherwise it stays open after the
     * toast.
     */
    private void addAddress() {
        OkGo.<BaseResponse>post("https://api.delivery-app.example/v1/entry")
                .tag(this)
                .params("method", Method.ADD_ADDRESS, true)
                .params("latitude", mLat, true)
                .params("longitude", mLng, true)
                .params("address_name", binding.tvAddressName.getText().toString(), true)
                .params("moreaddress", mAddressDetail, true)
                .params("user_name", binding.edtUsername.getText().toString(), true)
                .params("tel", binding.edtMobile.getText().toString(), true)
                .params("poi_uid", mIsDefault == 1 ? 1 : -1, true)
                .params("detail_address", binding.edtAddressDetailMore.getText().toString(), true)
                .params("sign", "method,latitude,longitude,address_name,moreaddress,user_name,tel,poi_uid", true)
                .execute(new DialogCallback<BaseResponse>(this) {
                    @Override
                    public void onSuccess(Response<BaseResponse> response) {
                        ToastUtils.showShort(response.body().getMsg());
                        if (response.isSuccessful() && response.body().getCode() == 200) {
                            setResult(CustomConfigs.ADDRESS_EDIT_RESULT_CODE);
                            finish();
                        }
                    }
                });
    }

    /**
     * Same request as addAddress plus address_id, which is also named first after method in the
     * sign list.
     */
    private void editAddress() {
        OkGo.<BaseResponse>post("https://api.delivery-app.example/v1/entry")
                .tag(this)
                .params("method", Method.EDIT_ADDRESS, true)
                .params("latitude", mLat, true)
                .params("longitude", mLng, true)
                .params("address_id", mAddressId, true)
                .params("address_name", binding.tvAddressName.getText().toString(), true)
                .params("moreaddress", mAddressDetail, true)
                .params("user_name", binding.edtUsername.getText().toString(), true)
                .params("tel", binding.edtMobile.getText().toString(), true)
                .params("poi_uid", mIsDefault == 1 ? 1 : -1, true)
                .params("detail_address", binding.edtAddressDetailMore.getText().toString(), true)
                .params("sign", "method,address_id,latitude,longitude,address_name,moreaddress,user_name,tel,poi_uid", true)
                .execute(new DialogCallback<BaseResponse>(this) {
                    @Override
                    public void onSuccess(Response<BaseResponse> response) {
                        ToastUtils.showShort(response.body().getMsg());
                        if (response.isSuccessful() && response.body().getCode() == 200) {
                            setResult(CustomConfigs.ADDRESS_EDIT_RESULT_CODE);
                            finish();
                        }
                    }
                });
    }


    @Override
    protected void onDestroy() {
        // Cancels requests still tagged with this activity as it is destroyed.
        OkGo.getInstance().cancelTag(this);
        super.onDestroy();
    }
}
