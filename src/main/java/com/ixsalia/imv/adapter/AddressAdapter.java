/*
 * Shows AddressBean items in rc_address_item rows. convert hands each row to bindAddress, which
 * toggles the default marker and fills the address and contact text.
 */
package com.ixsalia.imv.adapter;

import androidx.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixsalia.imv.R;
import com.ixsalia.imv.moudle.bean.AddressBean;

import java.util.List;

public class AddressAdapter extends BaseQuickAdapter<AddressBean, BaseViewHolder> {

    public AddressAdapter(List<AddressBean> data) {
        super(R.layout.rc_address_item,data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, AddressBean item) {
        bindAddress(helper,item);

    }

    protected void bindAddress(BaseViewHolder helper,AddressBean item){
        TextView moren = helper.getView(R.id.mo_ren);
        // Only poi_uid "1" shows the mo_ren label. equals is called on the getter result, so a
        // null poi_uid throws NullPointerException.
        if (item.getPoi_uid().equals("1")) {
            moren.setVisibility(View.VISIBLE);
        }else {
            // Both branches set visibility because a recycled row would otherwise keep the last
            // item's state.
            moren.setVisibility(View.GONE);
        }
        helper.setText(R.id.buy_address,item.getAddress_name());
        // Joins the two address parts with three spaces; a null part prints as "null".
        helper.setText(R.id.more,item.getMoreaddress()+"   "+item.getDetail_address());
        helper.setText(R.id.phone_number_tv,item.getUser_name()+"  "+item.getTel());
    }
}
