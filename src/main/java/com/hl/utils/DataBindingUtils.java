/*
 * Defines two data-binding attributes: imageUri loads a string source into an ImageView with
 * Glide, and singleClick wraps a listener so taps that come too soon after the previous one are
 * dropped.
 */
package com.hl.utils;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;

public class DataBindingUtils {

    @BindingAdapter({"imageUri"})
    public static void loadImageFromUri(ImageView view, String data) {
        Glide.with(view.getContext())
                .load(data)
                .into(view);
    }
    /**
     * 设置点击事件防抖动
     */
    @BindingAdapter("singleClick")
    public static void setSingleClick(View view, final View.OnClickListener listener){
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Debounce state is keyed by view id, so tapping a different view resets it and
                // passes.
                if (Utils.isFastClick(v.getId())){
                    return;
                }
                listener.onClick(v);
            }
        });

    }

}
