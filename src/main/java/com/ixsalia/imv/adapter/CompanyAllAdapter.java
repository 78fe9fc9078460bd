/*
 * Lists the line items of an order, one row per ItemsBean. Each row shows the item's name, its
 * quantity prefixed with "x" and its total prefixed with "¥".
 */
package com.ixsalia.imv.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixsalia.imv.R;
import com.ixsalia.imv.moudle.bean.ELEMEEntity;

import java.util.List;

public class CompanyAllAdapter extends BaseQuickAdapter<ELEMEEntity.RemarkBean.GroupsBean.ItemsBean, BaseViewHolder> {

    public CompanyAllAdapter(List<ELEMEEntity.RemarkBean.GroupsBean.ItemsBean> data) {
        super(R.layout.company_all_order_item,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ELEMEEntity.RemarkBean.GroupsBean.ItemsBean item) {
        bindItemDetail(helper,item);
    }

    protected void bindItemDetail(BaseViewHolder helper,ELEMEEntity.RemarkBean.GroupsBean.ItemsBean item){
        // For example, quantity 3 with total 25 shows "x3" and "¥25"; null values print as "null".
        helper.setText(R.id.order_name_tv,item.getName())
        .setText(R.id.number,"x"+item.getQuantity())
        .setText(R.id.money,"¥"+item.getTotal())
        ;
    }
}
