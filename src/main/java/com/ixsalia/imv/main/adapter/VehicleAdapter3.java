/*
 * Fills each item_home_vehicle_new row from a VehicleInfoBean with load, length and volume text
 * and a Glide-loaded thumbnail. Unlike the other vehicle adapters, it sets no vehicle name.
 */
package com.ixsalia.imv.main.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixsalia.imv.R;
import com.ixsalia.imv.main.bean.VehicleInfoBean;

public class VehicleAdapter3 extends BaseQuickAdapter<VehicleInfoBean, BaseViewHolder> {
    public VehicleAdapter3() {
        super(R.layout.item_home_vehicle_new);
    }

    @Override
    protected void convert(BaseViewHolder helper, VehicleInfoBean item) {
        helper.setText(R.id.tv_vehicle_load_1, item.getLoad())
                .setText(R.id.tv_vehicle_lwh_1, item.getLength())
                .setText(R.id.tv_vehicle_volume_1, item.getVolume());
        ImageView imageView = helper.getView(R.id.iv_vehicle);
        // Reloads on every bind so a recycled row does not keep another item's image.
        Glide.with(getContext()).load(item.getThumb_img()).into(imageView);
    }
}
