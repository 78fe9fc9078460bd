/*
 * Lists orders with load-more support, each row showing the user name, a computed reward, the
 * order number, the order time and a pill-shaped avatar loaded with Glide.
 */
package com.ixsalia.imv.mine.adapter;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.ixsalia.imv.R;
import com.ixsalia.imv.mine.bean.YwyOrderBean;

public class YwyOrderAdapter extends BaseQuickAdapter<YwyOrderBean.DataBean, BaseViewHolder> implements LoadMoreModule {

    public YwyOrderAdapter() {
        super(R.layout.item_ywy_order);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, YwyOrderBean.DataBean item) {
        helper.setText(R.id.tv_name, item.getUser_name())
                .setText(R.id.tv_reward, String.format("奖励：¥%s", item.getOrder_amount() * item.getReward() / 100.0F))
                .setText(R.id.tv_order_no, String.format("订单编号：%s", item.getOrder_number()))
                .setText(R.id.tv_time, String.format("下单时间：%s", item.getCreate_time()));
        ShapeableImageView ivHead = helper.getView(R.id.iv_head);
        ivHead.setShapeAppearanceModel(ShapeAppearanceModel.builder().setAllCornerSizes(ShapeAppearanceModel.PILL).build());
        Glide.with(getContext()).load(item.getAvatar()).into(ivHead);
    }
}
