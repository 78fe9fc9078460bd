/*
 * Lists recommended users with load-more support, each row showing the user name, the unmasked
 * mobile number and an avatar loaded by Glide.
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
import com.ixsalia.imv.mine.bean.YwyRecommendBean;

public class YwyRecommendAdapter extends BaseQuickAdapter<YwyRecommendBean.DataBean, BaseViewHolder> implements LoadMoreModule {

    public YwyRecommendAdapter() {
        super(R.layout.item_ywy_recommend);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, YwyRecommendBean.DataBean item) {
        helper.setText(R.id.tv_name, item.getUser_name())
                .setText(R.id.tv_mobile, item.getMobile());
        ShapeableImageView ivHead = helper.getView(R.id.iv_head);
        // PILL corner size rounds each corner by half the shorter side, so the avatar is drawn as
        // a circle when square and as a capsule otherwise; the shape is reset on every bind.
        ivHead.setShapeAppearanceModel(ShapeAppearanceModel.builder().setAllCornerSizes(ShapeAppearanceModel.PILL).build());
        Glide.with(getContext()).load(item.getAvatar()).into(ivHead);
    }
}
