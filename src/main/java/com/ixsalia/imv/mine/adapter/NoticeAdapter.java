/*
 * Binds notice rows for a list: the base adapter inflates item_notice for each row and calls
 * convert with that row's DataBean.
 */
package com.ixsalia.imv.mine.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixsalia.imv.R;
import com.ixsalia.imv.mine.bean.NoticeBean;

/**
 * Notice rows (item_notice): title and time, with the read mark shown once read is 1.
 */
public class NoticeAdapter extends BaseQuickAdapter<NoticeBean.DataBean, BaseViewHolder> {

    public NoticeAdapter() {
        super(R.layout.item_notice);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, NoticeBean.DataBean item) {
        // The calls chain on the same holder; setGone with true hides the mark, so read 0 or any
        // value other than 1 leaves it hidden.
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_time, item.getCreate_time())
                .setGone(R.id.iv_have_read, item.getRead() != 1);
    }
}
