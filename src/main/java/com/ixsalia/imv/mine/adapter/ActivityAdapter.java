/*
 * Binds notice entries into rows of the item_activity layout, showing each entry's title and
 * loading its thumbnail with Glide into an image whose two top corners are rounded.
 */
package com.ixsalia.imv.mine.adapter;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.ixsalia.imv.R;
import com.ixsalia.imv.mine.bean.NoticeBean;

public class ActivityAdapter extends BaseQuickAdapter<NoticeBean.DataBean, BaseViewHolder> {

    public ActivityAdapter() {
        super(R.layout.item_activity);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, NoticeBean.DataBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        ShapeableImageView imageView = helper.getView(R.id.iv_activity);
        // The shape is reset on every bind; 5 dp is converted to pixels so the rounding matches
        // across screen densities, while the bottom corners stay square.
        imageView.setShapeAppearanceModel(ShapeAppearanceModel.builder().setTopLeftCornerSize(ConvertUtils.dp2px(5)).setTopRightCornerSize(ConvertUtils.dp2px(5)).build());
        Glide.with(getContext()).load(item.getThumb()).into(imageView);
    }
}
