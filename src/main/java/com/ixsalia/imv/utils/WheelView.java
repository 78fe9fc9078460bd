/*
 * Builds one TextView row of fixed height per entry inside a vertical LinearLayout. The list is
 * padded with offset blank rows at each end, so the first and last real items can sit in the
 * middle row. selectedIndex indexes this padded list, and refreshColors uses it to highlight that
 * row. Scrolling moves the highlight as rows pass; lifting or cancelling a touch schedules a snap
 * that lines up the nearest row and reports it to the listener. setOffset must come before
 * setItems, because the padding and the view height are built from the offset at that moment.
 */
package com.ixsalia.imv.utils;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A scrolling picker that shows offset * 2 + 1 rows and snaps to the row in the middle. Indexes
 * reported to the listener count the offset blank rows, so the first item is index offset.
 */
public class WheelView extends ScrollView {

    /**
     * The default onSelected does nothing; callers subclass this and override it.
     */
    public static class OnWheelViewListener {
        public void onSelected(int selectedIndex, String item) {
        }
    }

    private final LinearLayout views;
    private final List<String> items = new ArrayList<>();
    /**
     * The number of blank rows above and below the real items; the default of 1 gives a window of
     * three rows.
     */
    private int offset = 1;
    private int selectedIndex = 1;
    private final int itemHeight;
    private OnWheelViewListener onWheelViewListener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalScrollBarEnabled(false);
        // Row height is 40dp converted to pixels for this screen, for example 120 px at density 3.
        itemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
        views = new LinearLayout(context);
        views.setOrientation(LinearLayout.VERTICAL);
        addView(views);
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setItems(List<String> list) {
        items.clear();
        // With offset 1, the list [A, B] becomes ["", A, B, ""], so A sits at index 1 and B at
        // index 2.
        for (int i = 0; i < offset; i++) {
            items.add("");
        }
        items.addAll(list);
        for (int i = 0; i < offset; i++) {
            items.add("");
        }
        views.removeAllViews();
        for (String item : items) {
            TextView tv = new TextView(getContext());
            tv.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight));
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            tv.setText(item);
            views.addView(tv);
        }
        // The height is set only if layout params already exist; with offset 1 the view is three
        // rows, or 120dp, tall.
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp != null) {
            lp.height = itemHeight * (offset * 2 + 1);
            setLayoutParams(lp);
        }
        // Each new list starts with the first real item selected.
        selectedIndex = offset;
        refreshColors();
    }

    /**
     * Selects the item at this position of the list given to setItems.
     */
    public void setSeletion(int position) {
        // position counts only real items; with offset 2, position 0 is padded index 2. Scrolling
        // to position times itemHeight leaves the offset blank rows above it, which puts the item
        // in the middle row. The scroll is posted, so it runs from the message queue rather than
        // inside this call.
        selectedIndex = position + offset;
        refreshColors();
        post(() -> scrollTo(0, position * itemHeight));
    }

    public void setOnWheelViewListener(OnWheelViewListener onWheelViewListener) {
        this.onWheelViewListener = onWheelViewListener;
    }

    private void refreshColors() {
        for (int i = 0; i < views.getChildCount(); i++) {
            ((TextView) views.getChildAt(i)).setTextColor(i == selectedIndex ? Color.parseColor("#333333") : Color.parseColor("#BBBBBB"));
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Rounds the top scroll position to the row now at the top, then adds offset to get the
        // middle row; with itemHeight 120 and t 250, that is round(2.08) = 2, plus 1 gives 3.
        int index = Math.round((float) t / itemHeight) + offset;
        // Only real items, from offset to items.size() - offset - 1, can be highlighted; blank
        // rows never are.
        if (index != selectedIndex && index >= offset && index < items.size() - offset) {
            selectedIndex = index;
            refreshColors();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean handled = super.onTouchEvent(ev);
        // The snap is delayed by 300 ms, so it reads the scroll position 300 ms after release
        // rather than at release.
        if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            postDelayed(this::snap, 300);
        }
        return handled;
    }

    private void snap() {
        // Clamps the top row to between 0 and the real item count minus 1, where items.size() - 2
        // * offset is the real count. With offset 1, five items (size 7), scrollY 530 and
        // itemHeight 120, round(4.42) = 4 and min(4, 4) keeps 4.
        int position = Math.max(0, Math.min(items.size() - 2 * offset - 1, Math.round((float) getScrollY() / itemHeight)));
        smoothScrollTo(0, position * itemHeight);
        // The selection is set here directly instead of waiting for onScrollChanged calls during
        // smoothScrollTo.
        selectedIndex = position + offset;
        refreshColors();
        if (onWheelViewListener != null) {
            // Reports the padded index and its text; position 4 with offset 1 gives index 5, the
            // fifth real item.
            onWheelViewListener.onSelected(selectedIndex, items.get(selectedIndex));
        }
    }
}
