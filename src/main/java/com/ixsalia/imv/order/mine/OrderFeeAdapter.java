/*
 * Binds a list of fee-reason strings as selectable chips. The item at pos is drawn highlighted and
 * reported to the ClickListener each time it is bound; the others are drawn plain. A tap moves pos
 * to the tapped item, rebinds the old and new rows, and reports the new choice.
 */
package com.ixsalia.imv.order.mine;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixsalia.imv.R;
import com.ixsalia.imv.order.bean.FeeSelectBean;

import java.util.List;

public class OrderFeeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    Context context;
    /**
     * Index of the selected item; it starts at 0, so the first item is selected on the first bind.
     */
    int pos = 0;
    private ClickListener clickListener;

    public OrderFeeAdapter(List<String> data, Context context) {
        super(R.layout.item_add_money_reason, data);
        this.context = context;
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_content, item);
        TextView tv = helper.findView(R.id.tv_content);
        int position = helper.getAdapterPosition();
        // A new FeeSelectBean per bind carries the chosen reason and its TextView to the listener.
        FeeSelectBean bean = new FeeSelectBean();
        if (position == pos) {
            tv.setBackgroundResource(R.drawable.shape_orange_4);
            // Context.getColor exists from API 23 (M) on, so older devices keep the text colour
            // the view already has.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                tv.setTextColor(context.getColor(R.color.white));
            }


            bean.setReason(item);
            bean.setView(tv);
            // The listener is called whenever the selected row is bound, not only on a tap, so it
            // must be set before the list is shown.
            clickListener.toClick(tv, pos, bean, item);
        } else {
            tv.setBackgroundResource(R.drawable.bg_fee_normal);
            tv.setTextColor(context.getResources().getColor(R.color.color_tv));

        }
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rebinding both rows makes convert draw the old one plain and the new one
                // highlighted, and the new row's bind calls the listener as well.
                int oldPos = pos;
                pos = helper.getAdapterPosition();
                notifyItemChanged(pos);
                if (oldPos >= 0) {
                    notifyItemChanged(oldPos);
                }
                bean.setReason(item);
                bean.setView(tv);
                clickListener.toClick(tv, pos, bean, item);
            }
        });

    }

    interface ClickListener {
        void toClick(View view, int pos, FeeSelectBean bean, String string);
    }
}
