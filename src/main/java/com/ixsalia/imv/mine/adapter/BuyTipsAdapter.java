/*
 * Shows a list of plain tip strings, one per row, each placed unchanged into the tip text view of
 * the item layout.
 */
package com.ixsalia.imv.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixsalia.imv.R;

public class BuyTipsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public BuyTipsAdapter() {
        super(R.layout.item_help_but_tips);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_tips, item);
    }
}
