/*
 * Shows each recharge amount as a tile and highlights the tile whose layout position equals the
 * "position" entry of a map shared with the caller.
 */
package com.ixsalia.imv.adapter;

import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixsalia.imv.R;
import com.ixsalia.imv.moudle.bean.RecharMoneyNumberBean;

import java.util.List;
import java.util.Map;

public class RechargeMoneyNumberAdapter extends BaseQuickAdapter<RecharMoneyNumberBean, BaseViewHolder> {

    /**
     * Held by reference, so a change the caller makes to "position" shows up the next time the
     * rows are bound. A null or empty map leaves tile backgrounds untouched.
     */
    Map<String, Integer> pickedPosition;

    public RechargeMoneyNumberAdapter(List<RecharMoneyNumberBean> data, Map<String, Integer> pickedPosition) {
        super(R.layout.recharge_money_number, data);
        this.pickedPosition = pickedPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, RecharMoneyNumberBean bean) {
        helper.setText(R.id.money_tv, bean.getMoney());
        LinearLayout llMoney = helper.getView(R.id.ll);
        if (pickedPosition != null && pickedPosition.size() != 0) {
            int position = pickedPosition.get("position");
            // Compared with getLayoutPosition, so a value of 0 highlights the first tile.
            if (position == helper.getLayoutPosition()) {
                llMoney.setBackgroundResource(R.drawable.login_button_black_color_shape);
            } else {
                llMoney.setBackgroundResource(R.drawable.textview_recharge_shape);
            }
        }

    }

}
