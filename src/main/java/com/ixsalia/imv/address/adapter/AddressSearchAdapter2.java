/*
 * Binds HistoryListBean records into item_search_address_2 rows, using the same two text view ids
 * as the map search adapter.
 */
package com.ixsalia.imv.address.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixsalia.imv.R;
import com.ixsalia.imv.address.bean.HistoryListBean;

public class AddressSearchAdapter2 extends BaseQuickAdapter<HistoryListBean, BaseViewHolder> {

    public AddressSearchAdapter2() {
        super(R.layout.item_search_address_2);
    }

    @Override
    protected void convert(BaseViewHolder helper, HistoryListBean item) {
        // getAddress fills the name view and getDetail_address fills the detail view, once for
        // each bound row.
        helper.setText(R.id.tv_address_name, item.getAddress())
                .setText(R.id.tv_address_detail, item.getDetail_address());
    }
}
