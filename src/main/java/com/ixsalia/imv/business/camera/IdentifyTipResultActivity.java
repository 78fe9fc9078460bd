/*
 * Loads the ticket photo with Glide, fills the form from the InfoBean extra and keeps its
 * coordinates in mLat/mLng. A map pick from SearchAddressActivity replaces the address text and
 * both coordinates. Confirming checks the name, then the phone, then the address plus a latitude.
 * It then builds a DefaultAddressBean from the form, posts it on the default EventBus and closes
 * the screen. Retaking opens CameraActivity and closes this screen.
 */
package com.ixsalia.imv.business.camera;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.hl.base.activity.BaseActivity;
import com.ixsalia.imv.R;
import com.ixsalia.imv.address.SearchAddressActivity;
import com.ixsalia.imv.address.bean.MapAddressBean;
import com.ixsalia.imv.databinding.ActivityIdentifyTipResultBinding;
import com.ixsalia.imv.main.bean.DefaultAddressBean;

import org.greenrobot.eventbus.EventBus;

/**
 * Shows the photographed ticket and the receiver read from it ("image_path", "identify_data").
 * The user corrects the fields, may pick the place on the map, and confirms: the receiver is
 * posted as an IdentifyTipResultEvent.
 */
public class IdentifyTipResultActivity extends BaseActivity {

    /**
     * Marks the SearchAddressActivity result so onActivityResult can tell it apart from other
     * results.
     */
    private static final int REQUEST_CODE_ADDRESS = 222;

    private ActivityIdentifyTipResultBinding binding;
    /**
     * Coordinates are kept as strings; they stay null when no ticket data arrives, and an empty
     * mLat blocks confirmation.
     */
    private String mLat;
    private String mLng;

    @Override
    public void getContentLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_identify_tip_result);
        binding.setView(this);
    }

    @Override
    public void initData() {
        binding.toolbar.setTitle("识别结果");
        binding.toolbar.setLeftClickListener(v -> finish());
        Glide.with(this).load(getIntent().getStringExtra("image_path")).into(binding.ivPhoto);
        // A missing extra leaves every field empty and mLat null, so the warning is shown.
        IdentifyTipResultBean.InfoBean info = (IdentifyTipResultBean.InfoBean) getIntent().getSerializableExtra("identify_data");
        if (info != null) {
            binding.tvName.setText(info.getName());
            binding.tvPhone.setText(info.getMobile());
            binding.tvAddress.setText(info.getAddress());
            binding.tvAddressDetail.setText(info.getAddress_detail());
            mLat = info.getLat();
            mLng = info.getLng();
        }
        // The warning stays until the place has coordinates.
        binding.flWarn.setVisibility(TextUtils.isEmpty(mLat) ? View.VISIBLE : View.GONE);
    }

    public void clickToSelectAddress() {
        ActivityUtils.startActivityForResult(this, SearchAddressActivity.class, REQUEST_CODE_ADDRESS);
    }

    public void clickToRepeat() {
        ActivityUtils.startActivity(CameraActivity.class);
        // Finishing after the start leaves only the new camera screen on top.
        finish();
    }

    public void clickToConfirm() {
        if (TextUtils.isEmpty(binding.tvName.getText())) {
            ToastUtils.showShort("请输入收货人姓名");
            return;
        }
        if (TextUtils.isEmpty(binding.tvPhone.getText())) {
            ToastUtils.showShort("请输入收货人电话");
            return;
        }
        // Typed address text alone is not enough: a latitude from the ticket or from the map is
        // also required.
        if (TextUtils.isEmpty(binding.tvAddress.getText()) || TextUtils.isEmpty(mLat)) {
            ToastUtils.showShort("请选择收货地址");
            return;
        }
        // The address text fills two constructor arguments in a row; the first argument is null
        // and the last two are empty strings.
        DefaultAddressBean addressBean = new DefaultAddressBean(null, mLat, mLng,
                binding.tvAddress.getText().toString(), binding.tvAddress.getText().toString(),
                binding.tvAddressDetail.getText().toString(), binding.tvName.getText().toString(),
                binding.tvPhone.getText().toString(), "", "");
        EventBus.getDefault().post(new IdentifyTipResultEvent(addressBean));
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked; a null Intent or a missing "result" extra leaves the form
        // unchanged.
        if (requestCode == REQUEST_CODE_ADDRESS && data != null) {
            MapAddressBean addressBean = data.getParcelableExtra("result");
            if (addressBean != null) {
                binding.tvAddress.setText(addressBean.getAddressName());
                mLat = String.valueOf(addressBean.getLat());
                mLng = String.valueOf(addressBean.getLng());
                binding.flWarn.setVisibility(View.GONE);
            }
        }
    }
}
