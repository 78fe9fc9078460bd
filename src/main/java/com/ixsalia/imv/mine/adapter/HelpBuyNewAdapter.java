/*
 * Lists service entries, each row pairing the item's name with an icon that Glide loads from the
 * item's image URL into the row's image view, using the adapter's context for the request.
 */
package com.ixsalia.imv.mine.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixsalia.imv.R;
import com.ixsalia.imv.order.bean.HelpBuyNewBean;

public class HelpBuyNewAdapter extends BaseQuickAdapter<HelpBuyNewBean, BaseViewHolder> {

    public HelpBuyNewAdapter() {
        super(R.layout.item_bang_ban);
    }

    @Override
    protected void convert(BaseViewHolder helper, HelpBuyNewBean item) {
        helper.setText(R.id.tv_name, item.getName());
        ImageView imageView = helper.getView(R.id.iv_icon);
        Glide.with(getContext()).load(item.getImage()).into(imageView);
    }
}
