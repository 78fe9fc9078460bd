/*
 * Shows each string of the list unchanged as one row in the time text view, in list order.
 */
package com.ixsalia.imv.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixsalia.imv.R;

import java.util.List;

public class VersionAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public VersionAdapter(List<String> data) {
        super(R.layout.version_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String bean) {
        helper.setText(R.id.time, bean);
    }
}
