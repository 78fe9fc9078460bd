/*
 * Lists suggested addresses with a name and an address line, and hides the icon and the secondary
 * address line on every row. A public flag chooses between single-line, end-ellipsized text and
 * wrapping text.
 */
package com.ixsalia.imv.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixsalia.imv.R;
import com.ixsalia.imv.moudle.bean.SuggestionAddreeInfo;

import java.util.List;

public class SuggestionAddressInfoAdapter extends BaseQuickAdapter<SuggestionAddreeInfo, BaseViewHolder> {

    /**
     * Read on each bind, so a change affects only rows bound afterwards. The adapter has to be
     * refreshed for visible rows to switch mode.
     */
    public boolean singleLineEllipsis = true;

    public SuggestionAddressInfoAdapter(List<SuggestionAddreeInfo> data) {
        super(R.layout.rc_history_address_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SuggestionAddreeInfo bean) {
        ImageView image = helper.getView(R.id.image);
        TextView detail = helper.getView(R.id.address_tv_1);
        TextView address = helper.getView(R.id.address_tv);
        TextView name = helper.getView(R.id.name_tv);
        image.setVisibility(View.GONE);
        detail.setVisibility(View.GONE);

        // Both branches set all four properties, so a reused holder never keeps the other mode's
        // settings. valueOf("END") resolves to TruncateAt.END.
        if (singleLineEllipsis) {
            address.setSingleLine();
            address.setEllipsize(TextUtils.TruncateAt.valueOf("END"));
            name.setSingleLine();
            name.setEllipsize(TextUtils.TruncateAt.valueOf("END"));
        } else {
            // setSingleLine(false) together with a null ellipsize restores normal wrapping without
            // truncation.
            address.setSingleLine(false);
            address.setEllipsize(null);
            name.setSingleLine(false);
            name.setEllipsize(null);
        }

        address.setText(bean.getAddress());
        name.setText(bean.getName());
    }

    public void setSingleLineEllipsis(boolean b) {
        this.singleLineEllipsis = b;
    }
}
