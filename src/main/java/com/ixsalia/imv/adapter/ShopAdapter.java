/*
 * Lists shops with the name, the detail and extra address joined by two spaces, and the distance
 * as the kilometre value plus "km". The checkbox is a child click view, so selection is handled by
 * the adapter's child click listener.
 */
package com.ixsalia.imv.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixsalia.imv.R;
import com.ixsalia.imv.moudle.bean.ShopBean;

import java.util.List;

public class ShopAdapter extends BaseQuickAdapter<ShopBean, BaseViewHolder> {

    public ShopAdapter(List<ShopBean> data) {
        super(R.layout.search_shop_item, data);
        addChildClickViewIds(R.id.checkbox);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopBean bean) {
        helper.setText(R.id.name_tv, bean.getShop_name());
        helper.setText(R.id.address_tv, bean.getShop_detail() + "  " + bean.getShop_moreaddress());
        helper.setText(R.id.diatance_tv, bean.getKilometre() + "km");
    }
}
