/*
 * Measures a RecyclerView with a height cap read once from XML, so a list wraps its items until
 * the cap and then scrolls.
 */
package com.hl.base.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.hl.base.R;

/**
 * RecyclerView that grows with its items up to app:maxHeight (no limit when unset) and scrolls
 * beyond it.
 */
public class MaxHeightRecyclerView extends RecyclerView {

    private final int maxHeight;

    public MaxHeightRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView);
        // 0 when app:maxHeight is absent; onMeasure then keeps the parent's spec unchanged.
        maxHeight = a.getDimensionPixelSize(R.styleable.MaxHeightRecyclerView_maxHeight, 0);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (maxHeight > 0) {
            int limit = maxHeight;
            // An UNSPECIFIED parent, as inside a scroll view, gives no size, so only maxHeight
            // limits.
            if (View.MeasureSpec.getMode(heightSpec) != View.MeasureSpec.UNSPECIFIED) {
                limit = Math.min(limit, View.MeasureSpec.getSize(heightSpec));
            }
            // Example: maxHeight 300px under an AT_MOST 200 spec gives AT_MOST 200, and under
            // UNSPECIFIED gives AT_MOST 300. An EXACTLY spec also becomes AT_MOST, so the list may
            // end shorter than its parent.
            heightSpec = View.MeasureSpec.makeMeasureSpec(limit, View.MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, heightSpec);
    }
}
