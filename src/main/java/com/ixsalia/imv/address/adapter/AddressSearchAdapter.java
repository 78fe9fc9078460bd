/*
 * Binds MapAddressBean items into RecyclerView rows, each showing a name line and a detail line
 * through the quick-adapter's convert callback.
 */
package com.ixsalia.imv.address.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixsalia.imv.R;
import com.ixsalia.imv.address.bean.MapAddressBean;

public class AddressSearchAdapter extends BaseQuickAdapter<MapAddressBean, BaseViewHolder> {

    public AddressSearchAdapter() {
        // Every row inflates item_search_address, and no list is passed here, so data must be
        // supplied to the adapter later.
        super(R.layout.item_search_address);
    }

    @Override
    protected void convert(BaseViewHolder helper, MapAddressBean item) {
        helper.setText(R.id.tv_address_name, item.getAddressName())
                .setText(R.id.tv_address_detail, item.getAddressDetail());
    }
}
