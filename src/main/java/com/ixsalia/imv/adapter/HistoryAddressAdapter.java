/*
 * Binds saved address rows with the place name, the full address and a contact line. The public
 * hideIcons flag covers the whole list; when set, it hides the marker image and the contact line
 * on every row bound afterwards.
 */
package com.ixsalia.imv.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixsalia.imv.R;
import com.ixsalia.imv.moudle.bean.HistoryAddressBean;

import java.util.List;

public class HistoryAddressAdapter extends BaseQuickAdapter<HistoryAddressBean, BaseViewHolder> {
    /**
     * Affects only rows bound after it changes, so flipping it needs a refresh of the list.
     */
    public boolean hideIcons=false;

    public HistoryAddressAdapter( List list) {
        super(R.layout.rc_history_address_item,list);
    }

    @Override
    protected void convert(BaseViewHolder helper, HistoryAddressBean item) {
        //在Item中绑定View
        bindHistoryAddress(helper,item);
    }
    /** 绑定historyAddress
     *   @param helper
     *   @param item
     */
    protected void bindHistoryAddress(BaseViewHolder helper, HistoryAddressBean item) {
        ImageView imageView=helper.getView(R.id.image);
        TextView addressTv1=helper.getView(R.id.address_tv_1);
        if (hideIcons){
            imageView.setVisibility(View.GONE);
            addressTv1.setVisibility(View.GONE);
        }else {
            addressTv1.setVisibility(View.VISIBLE);
            // address_type must be non-null. Only "1" shows the marker image.
            if (item.getAddress_type().equals("1")){
                imageView.setVisibility(View.VISIBLE);
            }else {
                imageView.setVisibility(View.GONE);
            }
        }

        helper.setText(R.id.name_tv,item.getAddress_name());
        helper.setText(R.id.address_tv,item.getMoreaddress());
        // The name and phone are joined by two spaces. The text is set even when the view is
        // hidden, so unhiding needs no rebind of this field.
        helper.setText(R.id.address_tv_1,item.getUser_name()+"  "+item.getTel());
    }

    public void setHideIcons(boolean hideIcons) {
        this.hideIcons = hideIcons;
    }
}
