/*
 * Shows SuggestionAddressBean items, with the row layout fixed by a constructor flag so one class
 * can serve two row styles.
 */
package com.ixsalia.imv.address.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixsalia.imv.R;
import com.ixsalia.imv.address.bean.SuggestionAddressBean;

import java.util.List;

public class IdentifyAddressAdapter extends BaseQuickAdapter<SuggestionAddressBean, BaseViewHolder> {

    public IdentifyAddressAdapter(List<SuggestionAddressBean> list, boolean isSearch) {
        // isSearch true selects item_search_address and false selects item_identify_address, and
        // convert writes tv_address_name and tv_address_detail in either layout.
        super(isSearch ? R.layout.item_search_address : R.layout.item_identify_address, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, SuggestionAddressBean item) {
        helper.setText(R.id.tv_address_name, item.getName())
                .setText(R.id.tv_address_detail, item.getAddress());
    }
}
