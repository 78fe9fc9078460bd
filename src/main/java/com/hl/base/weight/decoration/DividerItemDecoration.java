/*
 * Reserves room after each item through getItemOffsets, and onDraw paints the divider into that
 * room. hasLine gives both the same rule for which items get a line.
 */
package com.hl.base.weight.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;

/**
 * Draws a drawable between the items of a list: below each item for VERTICAL (1), right of it for
 * HORIZONTAL (0). The two margins (dp) inset the line at its start and end. The last item gets a
 * line only after setLastLine(true). The line is as thick as the drawable's intrinsic size, 1px
 * when it has none.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Drawable divider;
    private final int orientation;
    private final int startMargin;
    private final int endMargin;
    private boolean lastLine;

    public DividerItemDecoration(Context context, int orientation, int drawableRes) {
        this(context, orientation, drawableRes, 0, 0);
    }

    public DividerItemDecoration(Context context, int orientation, int drawableRes, int startMargin, int endMargin) {
        this.divider = ContextCompat.getDrawable(context, drawableRes);
        this.orientation = orientation;
        // Converted from dp to px once, so the drawing code uses pixels.
        this.startMargin = ConvertUtils.dp2px(startMargin);
        this.endMargin = ConvertUtils.dp2px(endMargin);
    }

    public void setLastLine(boolean lastLine) {
        this.lastLine = lastLine;
    }

    private int size() {
        // A drawable with no intrinsic size, such as a ColorDrawable reporting -1, falls back to a
        // 1px line.
        int size = orientation == RecyclerView.VERTICAL ? divider.getIntrinsicHeight() : divider.getIntrinsicWidth();
        return size > 0 ? size : 1;
    }

    private boolean hasLine(View view, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(view);
        // A view without an adapter position, such as one being removed, gets no line. With 5
        // items, positions 0 to 3 always get one, and position 4 only with lastLine. The parent
        // must have an adapter.
        return position != RecyclerView.NO_POSITION && (lastLine || position < parent.getAdapter().getItemCount() - 1);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The offset has to match the drawing below, or lines would overlap items or leave blank
        // gaps.
        if (!hasLine(view, parent)) {
            outRect.set(0, 0, 0, 0);
        } else if (orientation == RecyclerView.VERTICAL) {
            // Any orientation other than VERTICAL is treated as horizontal here and in onDraw.
            outRect.set(0, 0, 0, size());
        } else {
            outRect.set(0, 0, size(), 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Only attached children are visited, so lines are drawn just for items on screen.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasLine(child, parent)) {
                continue;
            }
            if (orientation == RecyclerView.VERTICAL) {
                // Adding the translation keeps the line attached to an item while it animates.
                int top = child.getBottom() + Math.round(child.getTranslationY());
                // The line spans the parent's inner width; startMargin insets its left end and
                // endMargin its right end.
                divider.setBounds(parent.getPaddingLeft() + startMargin, top,
                        parent.getWidth() - parent.getPaddingRight() - endMargin, top + size());
            } else {
                int left = child.getRight() + Math.round(child.getTranslationX());
                // For a horizontal list the margins inset the top and bottom ends instead.
                divider.setBounds(left, parent.getPaddingTop() + startMargin,
                        left + size(), parent.getHeight() - parent.getPaddingBottom() - endMargin);
            }
            divider.draw(c);
        }
    }
}
