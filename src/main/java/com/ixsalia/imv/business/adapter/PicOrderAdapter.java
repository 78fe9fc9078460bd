/*
 * Binds photo orders into item_pic_order, showing a summed amount, the order number and time, and
 * either the review tag or the confirm action.
 */
package com.ixsalia.imv.business.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixsalia.imv.R;
import com.ixsalia.imv.business.bean.PicOrderListBean;

public class PicOrderAdapter extends BaseQuickAdapter<PicOrderListBean, BaseViewHolder> {
    public PicOrderAdapter() {
        super(R.layout.item_pic_order);
    }

    @Override
    protected void convert(BaseViewHolder helper, PicOrderListBean item) {
        // fee is added only when real_amount is present, so "12.5" plus "3" shows ¥15.50, and a
        // missing real_amount shows ¥0.00. A non-numeric string makes parseDouble throw.
        double sum = 0;
        if(item.getReal_amount()!=null&&!TextUtils.isEmpty(item.getReal_amount())){
            sum += Double.parseDouble(item.getReal_amount());
            if(item.getFee()!=null&&!TextUtils.isEmpty(item.getFee())) {
                sum += Double.parseDouble(item.getFee());
            }
        }
        // A non-zero photo_order_idea shows tv_review and removes tv_confirm. At zero the review
        // tag is invisible and confirm shows.
        helper.setText(R.id.tv_money, String.format("¥%.2f",sum))
                .setText(R.id.tv_order_no, item.getOrder_number())
                .setText(R.id.tv_time, item.getOrder_time())
                .setVisible(R.id.tv_review,item.getPhoto_order_idea()!=0)
                .setGone(R.id.tv_confirm,item.getPhoto_order_idea()!=0);
    }
}
