/*
 * Renders CommentAddressBean.DataBean entries, and implementing LoadMoreModule turns on the
 * library's load-more support so later pages can be appended.
 */
package com.ixsalia.imv.address.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixsalia.imv.R;
import com.ixsalia.imv.address.bean.CommentAddressBean;

public class CommentAddressAdapter extends BaseQuickAdapter<CommentAddressBean.DataBean, BaseViewHolder> implements LoadMoreModule {

    public CommentAddressAdapter() {
        super(R.layout.item_comment_address);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentAddressBean.DataBean item) {
        // An empty or null detail shows the name alone; otherwise name "A" and detail "B" become
        // "A (B)".
        if (TextUtils.isEmpty(item.getDetail_address())) {
            helper.setText(R.id.tv_address, item.getAddress_name());
        } else {
            helper.setText(R.id.tv_address, String.format("%s (%s)", item.getAddress_name(), item.getDetail_address()));
        }
        // Name and phone are joined by one space, and iv_collect is visible only when
        // getAddress_type() equals 1.
        helper.setText(R.id.tv_username, String.format("%s %s", item.getUser_name(), item.getTel()))
                .setVisible(R.id.iv_collect, item.getAddress_type() == 1);
    }
}
