/*
 * Binds VehicleInfoBean rows like VehicleAdapter but with its own layout and one selected
 * position. The selected row gets bg_vehile as its background and every other row gets
 * shape_fff_5. setSelect moves the selection and refreshes just the old and new rows.
 */
package com.ixsalia.imv.main.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixsalia.imv.R;
import com.ixsalia.imv.main.bean.VehicleInfoBean;

public class VehicleAdapter2 extends BaseQuickAdapter<VehicleInfoBean, BaseViewHolder> {
    /**
     * Starts at 0, so the first row is drawn as selected until setSelect is called.
     */
    private int select;

    public VehicleAdapter2() {
        super(R.layout.item_home_vehicle_replace);
    }

    @Override
    protected void convert(BaseViewHolder helper, VehicleInfoBean item) {
        helper.setText(R.id.tv_vehicle_name_1, item.getVehicle())
                .setText(R.id.tv_vehicle_load_1, item.getLoad())
                .setText(R.id.tv_vehicle_lwh_1, item.getLength())
                .setText(R.id.tv_vehicle_volume_1, item.getVolume())
                .setBackgroundResource(R.id.cl_content, select == helper.getLayoutPosition() ? R.drawable.bg_vehile : R.drawable.shape_fff_5);
        ImageView imageView = helper.getView(R.id.iv_vehicle);
        Glide.with(getContext()).load(item.getThumb_img()).into(imageView);
    }

    public void setSelect(int select) {
        if (this.select != select) {
            // The old row is refreshed before select changes, so it redraws with the plain
            // background. Passing the current value does nothing.
            notifyItemChanged(this.select);
            this.select = select;
            notifyItemChanged(select);
        }
    }

    public int getSelect() {
        return select;
    }
}
