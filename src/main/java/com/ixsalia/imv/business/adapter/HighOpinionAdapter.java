/*
 * Binds each review entry into item_high_opinion: day serial, order number, dispatch name, amount
 * and the review photo through Glide, plus a status label taken from is_issue_good_money.
 */
package com.ixsalia.imv.business.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixsalia.imv.R;
import com.ixsalia.imv.business.bean.HighOpinionBean;

public class HighOpinionAdapter extends BaseQuickAdapter<HighOpinionBean.DataBean, BaseViewHolder> {
    public HighOpinionAdapter() {
        super(R.layout.item_high_opinion);
    }

    @Override
    protected void convert(BaseViewHolder helper, HighOpinionBean.DataBean item) {
        // A value of 1 or 2 maps to one of two fixed status labels. Any other value gives an empty
        // label.
        String str="";
        if(item.getIs_issue_good_money()==1){
            str="已确认";
        }else if(item.getIs_issue_good_money()==2){
            str="已拒绝";
        }else {
            str="";
        }
        // At 0 the status label is invisible and the confirm and refuse actions show. Any non-zero
        // value hides both actions. A null dispatch_info leaves the name blank instead of
        // throwing.
        helper.setText(R.id.tv_title,item.getDay_sn())
                .setText(R.id.tv_order_no, String.format("订单编号: %s",item.getOrder_number()))
                .setText(R.id.tv_dispatcher,String.format("配送骑手: %s",item.getDispatch_info()!=null? item.getDispatch_info().getDispatch_name():""))
                .setText(R.id.tv_money,String.format("支付金额: %s",item.getOrder_amount()))
                .setText(R.id.tv_order_status,str)
                .setVisible(R.id.tv_order_status,item.getIs_issue_good_money()!=0)
                .setGone(R.id.tv_confirm,item.getIs_issue_good_money()!=0)
                .setGone(R.id.tv_refuse,item.getIs_issue_good_money()!=0);

        ImageView imageView = (ImageView) helper.getView(R.id.iv_icon);
        Glide.with(getContext()).load(item.getGood_reputation_photo()).into(imageView);
    }
}
