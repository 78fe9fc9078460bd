/*
 * Binds a list supplied at construction to item_mobile_address rows, putting name and phone in
 * separate views instead of one joined line.
 */
package com.ixsalia.imv.address.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixsalia.imv.R;
import com.ixsalia.imv.address.bean.MobileAddressBean;

import java.util.List;

public class MobileAddressAdapter extends BaseQuickAdapter<MobileAddressBean, BaseViewHolder> {

    public MobileAddressAdapter(List<MobileAddressBean> list) {
        super(R.layout.item_mobile_address, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, MobileAddressBean item) {
        // An empty or null detail leaves just the address name; otherwise name "X" with detail "Y"
        // reads "X (Y)".
        helper.setText(R.id.tv_address, TextUtils.isEmpty(item.getDetail_address())
                ? item.getAddress_name()
                : String.format("%s (%s)", item.getAddress_name(), item.getDetail_address())
        )
                .setText(R.id.tv_username, item.getUser_name())
                .setText(R.id.tv_mobile, item.getTel());
    }
}
