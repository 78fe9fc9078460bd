/*
 * Shows each blacklist entry as one row with its dispatcher name and mobile number taken straight
 * from the bean, without any formatting or masking of the number.
 */
package com.ixsalia.imv.mine.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixsalia.imv.R;
import com.ixsalia.imv.mine.bean.BlacklistBean;

public class BlacklistAdapter extends BaseQuickAdapter<BlacklistBean, BaseViewHolder> {

    public BlacklistAdapter() {
        super(R.layout.item_blacklist);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, BlacklistBean item) {
        helper.setText(R.id.tv_dispatcher_name, item.getDispatch_name())
                .setText(R.id.tv_dispatcher_mobile, item.getMobile());
    }
}
