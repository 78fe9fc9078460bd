/*
 * Lists MineAddressBean entries in item_mine_address rows showing the address, a contact line and
 * the tv_default marker.
 */
package com.ixsalia.imv.address.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixsalia.imv.R;
import com.ixsalia.imv.address.bean.MineAddressBean;

public class MineAddressAdapter extends BaseQuickAdapter<MineAddressBean, BaseViewHolder> {

    public MineAddressAdapter() {
        super(R.layout.item_mine_address);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineAddressBean item) {
        helper.setText(R.id.tv_address, item.getAddress_name())
                .setText(R.id.tv_username, String.format("%s %s", item.getUser_name(), item.getTel()))
                .setVisible(R.id.tv_default, item.getPoi_uid() == 1);
    }
}
