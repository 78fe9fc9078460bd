/*
 * A ViewPager whose height comes from a value stored per page index rather than from measuring its
 * children. Callers store heights with putHeight and select one with setHeightIndex, which writes
 * the height into the layout params. onMeasure then forces exactly that height, or 0 when nothing
 * is stored for the current index.
 */
package com.ixsalia.imv.utils;

import android.content.Context;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.view.ViewGroup;

public class CustomViewPager extends ViewPager {

    private int heightIndex;
    private SparseIntArray heights = new SparseIntArray();

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomViewPager(Context context) {
        this(context, null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 获取当前位置的高度
        int childHeight = heights.indexOfKey(heightIndex) >= 0 ? heights.get(heightIndex) : 0;
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }




    public void setHeightIndex(int heightIndex) {
        // 赋值
        this.heightIndex = heightIndex;
        MarginLayoutParams params = (MarginLayoutParams) getLayoutParams();
        // With no stored height, the index still changes but the params are left alone, so no new
        // layout is requested from here.
        if (heights.indexOfKey(heightIndex) >= 0) {
            if (params == null) {
                params = new MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heights.get(heightIndex));
            } else {
                params.height = heights.get(heightIndex);
            }
            // 重新执行onMeasure()和onLayout()
            setLayoutParams(params);
        }
    }

    /**
     * Storing a height does not request a layout by itself. The value takes effect on the next
     * measure or after setHeightIndex.
     */
    public void putHeight(int position, int height) {
        heights.put(position, height);
    }
}
