/*
 * Draws an order's status history as a vertical timeline of status text and time per row.
 */
package com.ixsalia.imv.order.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixsalia.imv.R;
import com.ixsalia.imv.order.bean.OrderScheduleBean;

import java.util.List;

public class ScheduleAdapter extends BaseQuickAdapter<OrderScheduleBean, BaseViewHolder> {

    public ScheduleAdapter(List<OrderScheduleBean> data) {
        super(R.layout.item_order_schedule, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderScheduleBean item) {
        holder.setText(R.id.tv_content, item.getStatus())
                .setText(R.id.tv_time, item.getTime())
                .setVisible(R.id.schedule_start, holder.getLayoutPosition() != 0)
                .setVisible(R.id.schedule_end, holder.getLayoutPosition() != getItemCount() - 1)
                .setImageResource(R.id.iv_point, holder.getLayoutPosition() == getItemCount() - 1 ? R.drawable.shape_point : R.drawable.shape_point_dotted);

    }
}
