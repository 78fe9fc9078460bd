/*
 * Binds one order per row into the item_third_order layout. For each item, convert trims the order
 * time and fills the source, address, contact, price and package counter. It then loads the source
 * icon with Glide, styles a one-character badge from is_save_addr, and chooses which action views
 * show from the order status. Rows are recycled, so every view that one branch changes is set
 * again in each other branch.
 */
package com.ixsalia.imv.business.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixsalia.imv.R;
import com.ixsalia.imv.order.bean.MineOrderBean;

public class BusinessOrderAdapter extends BaseQuickAdapter<MineOrderBean.DataBean, BaseViewHolder> {
    public BusinessOrderAdapter() {
        super(R.layout.item_third_order);
    }

    /**
     * Each status branch sets both tv_cancel_order and tv_add_fee. A recycled holder would
     * otherwise keep whatever visibility an earlier row left on them.
     */
    @Override
    protected void convert(BaseViewHolder helper, MineOrderBean.DataBean item) {
        String order_time = item.getOrder_time();
        // Drops the last three characters, so a time ending in "12:30:45" shows as "12:30". An
        // empty or null time is passed on unchanged.
        if(!TextUtils.isEmpty(order_time)){
            order_time = order_time.substring(0,order_time.length()-3);
        }
        // A photo order (is_photo_order 1) shows a fixed label instead of the address, shows the
        // picture icon and removes the contact line. setVisible keeps an invisible view's space,
        // while setGone removes it. The package tag reads "#3" for a count of 3 and is invisible
        // at 0.
        helper.setText(R.id.tv_source,item.getSource_name())
                .setText(R.id.tv_address_name,item.getIs_photo_order()==1?"根据图片信息送达":item.getReci_address())
                .setVisible(R.id.iv_pic_order,item.getIs_photo_order()==1)
                .setGone(R.id.tv_username,item.getIs_photo_order()==1)
                .setText(R.id.tv_username,item.getReci_mobile()+" "+item.getCollect_name())
                .setText(R.id.tv_order_price,"¥"+item.getReal_amount())
                .setGone(R.id.tv_pay,true)
                .setGone(R.id.tv_order_time,false)
                .setText(R.id.tv_order_time,order_time)
                .setText(R.id.tv_package_no, String.format("#%d",item.getOntheway_count()))
                .setVisible(R.id.tv_package_no,item.getOntheway_count()>0);

        ImageView iv_source = (ImageView) helper.getView(R.id.iv_source);
        Glide.with(getContext()).load(item.getSource_icon()).into(iv_source);

        TextView tv_receive = (TextView) helper.findView(R.id.tv_receive);
        if("1".equals(item.getIs_save_addr())){
            tv_receive.setBackgroundResource(R.drawable.shape_address_modify);
            tv_receive.setText("修");
        }else {
            tv_receive.setBackgroundResource(R.drawable.shape_address_receive);
            tv_receive.setText("收");
        }

        int status = item.getStatus();
        switch (status) {
            case 1:
                helper.setGone(R.id.tv_cancel_order,false)
                        .setText(R.id.tv_add_fee,"加小费")
                        .setGone(R.id.tv_add_fee,false);
                break;
            case 2:
                // In status 2 the cancel action shows only when cancel_confirm is non-empty.
                // tv_add_fee shows its label only when order_tostore_confirm is "1" and
                // diningout_time is still empty.
                helper.setGone(R.id.tv_cancel_order,TextUtils.isEmpty(item.getCancel_confirm()));

                if(!TextUtils.isEmpty(item.getOrder_tostore_confirm())&&TextUtils.equals(item.getOrder_tostore_confirm(),"1")){
                    helper.setGone(R.id.tv_add_fee,!TextUtils.isEmpty(item.getDiningout_time())).setText(R.id.tv_add_fee,"已出餐");
                }else {
                    helper.setGone(R.id.tv_add_fee,true);
                }
                break;
            case 6:
                helper.setGone(R.id.tv_cancel_order,TextUtils.isEmpty(item.getCancel_confirm()))
                        .setGone(R.id.tv_add_fee,true);
                break;
            default:
                helper.setGone(R.id.tv_cancel_order,true)
                        .setGone(R.id.tv_add_fee,true);
                break;
        }
    }
}
