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
        // Which list entry to show depends on how many entries arrived; vehicle is an absolute
        // code, not an index.
        List<VehicleInfoBean> vehicleList = getIntent().getParcelableArrayListExtra("vehicleList");
        int vehicle = getIntent().getIntExtra("vehicle", 3);
        VehicleInfoBean bean;
        // With three entries, codes 3 to 5 map to indices 0 to 2, e.g. vehicle 5 gives index 2.
        if (vehicleList != null && vehicleList.size() == 3) {
            bean = vehicleList.get(vehicle - 3);
        } else if (vehicleList != null && vehicleList.size() == 2) {
            // With two entries the list starts at code 4, so codes 4 and 5 give indices 0 and 1.
            bean = vehicleList.get(vehicle - 4);
        } else if (vehicleList != null && vehicleList.size() == 1) {
            bean = vehicleList.get(0);
        } else {
            // Without a usable list, the local data is indexed from code 3.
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
