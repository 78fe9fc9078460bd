/*
 * Shows the delivery-order rows of an ELeMeBean.DataBean list, and LoadMoreModule adds paging at
 * the end of the list. Each bind fills the money, address, distance, contact and time fields. It
 * also underlines the phone number, which together with the fan_dan view reports taps through the
 * child-click listener.
 */
package com.ixsalia.imv.adapter;

import android.graphics.Paint;
import androidx.annotation.NonNull;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixsalia.imv.R;
import com.ixsalia.imv.moudle.bean.ELeMeBean;

import java.util.List;

public class CompanyAdapter extends BaseQuickAdapter<ELeMeBean.DataBean, BaseViewHolder> implements LoadMoreModule {

    public CompanyAdapter( List<ELeMeBean.DataBean> data) {
        super(R.layout.company_order_item,data);
        // Taps on fan_dan and phone go to the item-child click listener instead of the row click.
        addChildClickViewIds(R.id.fan_dan, R.id.phone);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ELeMeBean.DataBean item) {
        bindCompanyOrder(helper,item);
    }

    protected void bindCompanyOrder(BaseViewHolder helper,ELeMeBean.DataBean item){
            TextView phone = helper.getView(R.id.phone);
            // Values are wrapped with units: a total_money of 12.5 shows "¥12.5", kilometres 3
            // shows "3km" and total_price 8 shows "8元"; a null value prints as "null".
            helper.setText(R.id.pei_song_money,"¥"+item.getTotal_money())
            .setText(R.id.receive_address,item.getAddress())
            .setText(R.id.total_distance_tv,item.getKilometres()+"km")
            .setText(R.id.name,item.getConsignee())
            .setText(R.id.phone,item.getPhone())
            .setText(R.id.time,item.getCreate_time())
                    .setText(R.id.price,item.getTotal_price()+"元")
            ;
        // setFlags replaces the paint's whole flag set with the underline flag rather than adding
        // to it.
        phone.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

    }
}
