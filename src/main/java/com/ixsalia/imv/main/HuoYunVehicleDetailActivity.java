/*
 * Shows the details of one freight vehicle: initData reads a parcelable vehicle list and a vehicle
 * id from the launching intent, picks the matching entry or falls back to a built-in table, and
 * fills the bound views with that entry's volume, load, description, name and a rounded thumbnail
 * loaded by Glide.
 */
package com.ixsalia.imv.main;

import android.view.View;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.hl.base.activity.BaseActivity;
import com.ixsalia.imv.databinding.ActivityHuoYunVehicleDetailBinding;
import com.ixsalia.imv.main.bean.VehicleInfoBean;
import com.ixsalia.imv.utils.VehicleInfoDataUtils;

import java.util.List;

public class HuoYunVehicleDetailActivity extends BaseActivity {
    private ActivityHuoYunVehicleDetailBinding binding;

    @Override
    public void getContentLayout() {
        // initData reaches every view through this field, so the binding must be set here before
        // initData runs.
        binding = ActivityHuoYunVehicleDetailBinding.inflate(getLayoutInflater());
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
        // vehicle is an id, not an index: the entry with that id is shown.
        List<VehicleInfoBean> vehicleList = getIntent().getParcelableArrayListExtra("vehicleList");
        int vehicle = getIntent().getIntExtra("vehicle", 3);
        VehicleInfoBean bean = null;
        // There is no break, so if several entries share the id the last one wins; a null list
        // skips the loop entirely.
        for (int i = 0; vehicleList != null && i < vehicleList.size(); i++) {
            if (vehicleList.get(i).getId() == vehicle) bean = vehicleList.get(i);
        }
        if (bean == null) {
            // The fallback table is indexed from id 3, so id 3 maps to index 0 and id 5 to index
            // 2.
            bean = VehicleInfoDataUtils.getData()[vehicle - 3];
        }
        binding.kongJianContent.setText(bean.getVolume_more());
        binding.zaiZongContent.setText(bean.getLoad_more());
        binding.canKaoContent.setText(bean.getDescribe());
        binding.tvVehicleName.setText(bean.getVehicle());
        binding.image.setShapeAppearanceModel(
                new ShapeAppearanceModel.Builder()
                        .setAllCornerSizes(ConvertUtils.dp2px(5))
                        .build());
        Glide.with(Utils.getApp()).load(bean.getThumb_img()).into(binding.image);


    }
}
