/*
 * Fills each item_home_vehicle row from a VehicleInfoBean. convert writes the vehicle name, load,
 * length and volume into four text views, then loads the thumbnail URL into the row image with
 * Glide.
 */
package com.ixsalia.imv.main.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixsalia.imv.R;
import com.ixsalia.imv.main.bean.VehicleInfoBean;

public class VehicleAdapter extends BaseQuickAdapter<VehicleInfoBean, BaseViewHolder> {
    public VehicleAdapter() {
        super(R.layout.item_home_vehicle);
    }

    @Override
    protected void convert(BaseViewHolder helper, VehicleInfoBean item) {
        helper.setText(R.id.tv_vehicle_name_1, item.getVehicle())
                .setText(R.id.tv_vehicle_load_1, item.getLoad())
                .setText(R.id.tv_vehicle_lwh_1, item.getLength())
                .setText(R.id.tv_vehicle_volume_1, item.getVolume());
        ImageView imageView = helper.getView(R.id.iv_vehicle);
        // Loading on every bind points the reused ImageView at this item's thumbnail instead of
        // the previous row's image.
        Glide.with(getContext()).load(item.getThumb_img()).into(imageView);
    }
}
