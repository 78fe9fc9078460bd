/*
 * Lists Baidu map search suggestions, one row each. The row shows the suggestion key as the name,
 * with city followed directly by district, without any separator, as the address line.
 */
package com.ixsalia.imv.adapter;

import com.baidu.mapapi.search.sug.SuggestionResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixsalia.imv.R;

import java.util.List;

public class SearchAddressAdapter extends BaseQuickAdapter<SuggestionResult.SuggestionInfo, BaseViewHolder> {

    public SearchAddressAdapter(List<SuggestionResult.SuggestionInfo> data) {
        super(R.layout.search_address_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SuggestionResult.SuggestionInfo bean) {
        helper.setText(R.id.name_tv, bean.key);
        helper.setText(R.id.address_tv, bean.getCity() + bean.getDistrict());
    }

}
