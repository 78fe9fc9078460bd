/*
 * Single-select list of vehicles that marks the chosen row with an icon and an orange outline.
 */
package com.ixsalia.imv.order.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixsalia.imv.R;
import com.ixsalia.imv.main.bean.VehicleInfoBean;

import java.util.List;

public class BusinessVehicleAdapter extends BaseQuickAdapter<VehicleInfoBean, BaseViewHolder> {

    /**
     * Starts at 0, so the first row appears selected until setSelect is called.
     */
    private int select;

    public BusinessVehicleAdapter(List<VehicleInfoBean> data) {
        super(R.layout.item_business_vehicle, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, VehicleInfoBean item) {
        // Both the icon and the border depend on the same position comparison, so they always
        // change together.
        holder.setText(R.id.tv_name, item.getVehicle())
                .setVisible(R.id.iv_icon, select == holder.getLayoutPosition())
                .setBackgroundResource(R.id.fl_container, select == holder.getLayoutPosition() ? R.drawable.stroke_orange_5 : R.drawable.shape_fff_5);
    }

    public void setSelect(int select) {
        // Choosing the row that is already selected does nothing. Otherwise only the old and new
        // rows are rebound, not the whole list.
        if (this.select != select) {
            notifyItemChanged(this.select);
            this.select = select;
            notifyItemChanged(select);
        }
    }

    public int getSelect() {
        return select;
    }

}
