/*
 * Shows unpaid company orders from CompanyNotBean.DataBean, and LoadMoreModule adds paging at the
 * end of the list. Each bind fills the order fields and then uses the status to pick the row
 * layout. Status "1" hides the dispatcher section and shows the cancel button, while any other
 * status does the reverse. The cancel, phone and dispatcher-number views report taps through the
 * child-click listener.
 */
package com.ixsalia.imv.adapter;

import android.graphics.Paint;
import androidx.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixsalia.imv.R;
import com.ixsalia.imv.moudle.bean.CompanyNotBean;

import java.util.List;

public class CompanyNotPayAdapter extends BaseQuickAdapter<CompanyNotBean.DataBean, BaseViewHolder> implements LoadMoreModule {

    public CompanyNotPayAdapter( List<CompanyNotBean.DataBean> data) {
        super(R.layout.company_not_pick_order_item,data);
        // Taps on these three views reach the item-child click listener, for example to cancel or
        // to call.
        addChildClickViewIds(R.id.cancle, R.id.phone, R.id.peisong_number);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CompanyNotBean.DataBean item) {
        bindNotPayOrder(helper,item);
    }

    protected void bindNotPayOrder(BaseViewHolder helper,CompanyNotBean.DataBean item){
        TextView phoneTv = helper.getView(R.id.phone);
        // Units are added around the values: total_mileage 5 shows "5km", order_amount 30 shows
        // "¥30" and real_amount 28 shows "28元".
        helper.setText(R.id.order_rece_tv,item.getThird_order_id())
                .setText(R.id.receive_address,item.getReci_address())
                .setText(R.id.total_money_tv,item.getTotal_mileage()+"km")
                .setText(R.id.name,item.getConsignee())
                .setText(R.id.phone,item.getReci_mobile())
                .setText(R.id.time,item.getOrder_time())
                .setText(R.id.total,"¥"+item.getOrder_amount())
                .setText(R.id.price,item.getReal_amount()+"元")
                ;
        // Overwrites the paint's flags with the underline flag alone, so the number is drawn as a
        // link-like text.
        phoneTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        final TextView peisongTv = helper.getView(R.id.peisong);
        final TextView phone = helper.getView(R.id.peisong_number);
        final LinearLayout peisongLl = helper.getView(R.id.peisong_ll);
        final View line = helper.getView(R.id.line);
        // equals is called on getStatus, so a null status throws. Only "1" hides the dispatcher
        // row and its divider; any other value shows them with the dispatcher's name and phone.
        if (item.getStatus().equals("1")) {
            peisongLl.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
        }else {
            line.setVisibility(View.VISIBLE);
            peisongLl.setVisibility(View.VISIBLE);
            // Dispatcher text is set only in this branch, and a hidden row keeps whatever text the
            // recycled view held before.
            peisongTv.setText(item.getDispatch_name());
            phone.setText(item.getDispatch_mobile());
            phone.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        }

        TextView cancel = helper.getView(R.id.cancle);
        // The same status test as above, so the cancel button and the dispatcher row are never
        // visible at the same time.
        if (item.getStatus().equals("1")) {
            cancel.setVisibility(View.VISIBLE);
        }else {
            cancel.setVisibility(View.GONE);
        }
    }

}
