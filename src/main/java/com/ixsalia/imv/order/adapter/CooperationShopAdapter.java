/*
 * Lists cooperating shops with their name, address lines and distance.
 */
package com.ixsalia.imv.order.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixsalia.imv.R;
import com.ixsalia.imv.order.bean.CooperationShopBean;

public class CooperationShopAdapter extends BaseQuickAdapter<CooperationShopBean, BaseViewHolder> {

    public CooperationShopAdapter() {
        super(R.layout.item_cooperation_shop);
    }

    @Override
    protected void convert(BaseViewHolder holder, CooperationShopBean item) {
        holder.setText(R.id.tv_address_name, item.getShop_name())
                .setText(R.id.tv_address_detail, item.getShop_detail())
                .setText(R.id.tv_address_detail_more, item.getShop_moreaddress())
                .setText(R.id.tv_distance, String.format("%skm", item.getKilometre()));
    }
}
