/*
 * Binds message rows with the date, title and content text, plus a picture loaded by Glide from
 * the item's image URL. The welcome image shows while the picture loads.
 */
package com.ixsalia.imv.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixsalia.imv.R;
import com.ixsalia.imv.moudle.bean.MessageBean;

import java.util.List;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class MessageAdapter extends BaseQuickAdapter<MessageBean.RetBean, BaseViewHolder> implements LoadMoreModule {

    public MessageAdapter(List list) {
        super(R.layout.message_item,list);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageBean.RetBean item) {
        //在Item中绑定View
        bindMessage(helper,item);
    }
    /** 绑定message
     *   @param helper
     *   @param item
     */
    protected void bindMessage(BaseViewHolder helper, MessageBean.RetBean item) {
        helper.setText(R.id.message_time_tv,item.getPost_date());
        helper.setText(R.id.message_title_tv,item.getPost_title());
        helper.setText(R.id.message_content_tv,item.getPost_content());
        // Glide ties the request to the adapter's context. Calling into on a recycled view
        // replaces the request that view had before, so a row never ends up showing an old
        // picture.
        Glide.with(getContext()).load(item.getImg())
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.welcom))
                .into((ImageView) helper.getView(R.id.message_image_view));
    }
}
