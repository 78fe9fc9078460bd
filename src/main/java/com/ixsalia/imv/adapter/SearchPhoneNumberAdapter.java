/*
 * Lists previously used phone numbers, one mobile per row. The delete icon is registered as a
 * child click view, so removing an entry is handled by whoever sets the adapter's child click
 * listener.
 */
package com.ixsalia.imv.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixsalia.imv.R;
import com.ixsalia.imv.moudle.bean.HistoryPhoneNumber;

import java.util.List;

public class SearchPhoneNumberAdapter extends BaseQuickAdapter<HistoryPhoneNumber, BaseViewHolder> {

    public SearchPhoneNumberAdapter(List<HistoryPhoneNumber> data) {
        super(R.layout.search_phone_number_item, data);
        addChildClickViewIds(R.id.delect_image_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, HistoryPhoneNumber bean) {
        helper.setText(R.id.phone_tv, bean.getMobile());
    }
}
