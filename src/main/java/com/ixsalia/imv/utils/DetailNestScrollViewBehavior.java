package com.ixsalia.imv.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

/**
 * Lets a scrolling content sheet in a CoordinatorLayout slide up over the view behind it (the map)
 * until its top reaches expendOffset, and back down to where it was laid out once its own content
 * is scrolled to the top.
 */
public class DetailNestScrollViewBehavior extends CoordinatorLayout.Behavior<View> {

    private int expendOffset;
    /**
     * How far the sheet is moved up from its laid-out top, in pixels.
     */
    private int shift;

    public DetailNestScrollViewBehavior() {
    }

    public DetailNestScrollViewBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Sets the highest top the sheet may reach, installing this behavior on the view when its
     * parent is a CoordinatorLayout and it has none yet.
     */
    public static void getExpendOffset(View view, int expendOffset) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (!(lp instanceof CoordinatorLayout.LayoutParams)) {
            return;
        }
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) lp;
        if (!(params.getBehavior() instanceof DetailNestScrollViewBehavior)) {
            params.setBehavior(new DetailNestScrollViewBehavior());
        }
        ((DetailNestScrollViewBehavior) params.getBehavior()).expendOffset = expendOffset;
    }

    @Override
    public boolean onLayoutChild(@NonNull CoordinatorLayout parent, @NonNull View child, int layoutDirection) {
        parent.onLayoutChild(child, layoutDirection);
        ViewCompat.offsetTopAndBottom(child, -shift);
        return true;
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child,
                                       @NonNull View directTargetChild, @NonNull View target, int axes, int type) {
        return (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedPreScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child,
                                  @NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        int move = 0;
        if (dy > 0 && child.getTop() > expendOffset) {
            move = Math.min(dy, child.getTop() - expendOffset);
        } else if (dy < 0 && shift > 0 && !target.canScrollVertically(-1)) {
            move = -Math.min(-dy, shift);
        }
        if (move != 0) {
            shift += move;
            ViewCompat.offsetTopAndBottom(child, -move);
            consumed[1] = move;
        }
    }
}
