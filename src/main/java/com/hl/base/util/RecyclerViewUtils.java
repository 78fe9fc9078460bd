package com.hl.base.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.hl.base.R;

/**
 * Empty views for list adapters (setEmptyView): a picture over a message, centred.
 */
public class RecyclerViewUtils {

    public static View getEmptyView(Context context, String msg, int iconRes) {
        return emptyView(context, R.layout.base_layout_empty, msg, iconRes);
    }

    /** With the default empty picture. */
    public static View getEmptyView(Context context, String msg) {
        return emptyView(context, R.layout.base_layout_empty, msg, R.mipmap.icon_empty_order);
    }

    /** The message alone. */
    public static View getEmptyView2(Context context, String msg) {
        return emptyView(context, R.layout.base_layout_empty, msg, 0);
    }

    /** Picture and message near the top, for search result lists. */
    public static View getEmptyView3(Context context, String msg, int iconRes) {
        return emptyView(context, R.layout.base_layout_empty_top, msg, iconRes);
    }

    private static View emptyView(Context context, int layout, String msg, int iconRes) {
        View view = LayoutInflater.from(context).inflate(layout, null, false);
        ImageView ivImage = view.findViewById(R.id.iv_image);
        if (iconRes == 0) {
            ivImage.setVisibility(View.GONE);
        } else {
            ivImage.setImageResource(iconRes);
        }
        ((TextView) view.findViewById(R.id.tv_message)).setText(msg);
        return view;
    }
}
