/*
 * Spreads one gap size over a cell's left and right offsets so every cell loses the same width
 * while the visible gaps stay equal.
 */
package com.hl.base.weight.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps (px) between the cells of a GridLayoutManager grid; includeEdge adds the gap around
 * the outside too.
 */
public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;
    private final boolean includeEdge;

    public DividerGridItemDecoration(int space, boolean includeEdge) {
        this.space = space;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Needs a GridLayoutManager; any other manager fails this cast.
        int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        int position = parent.getChildAdapterPosition(view);
        // Assumes each item takes one span; wider items would shift the column count.
        int column = position % spanCount;
        if (includeEdge) {
            // Example: 3 spans, space 30. Column 0 gets 30/10, column 1 gets 20/20 and column 2
            // gets 10/30, so each cell gives up 40.
            outRect.left = space - column * space / spanCount;
            outRect.right = (column + 1) * space / spanCount;
            outRect.top = position < spanCount ? space : 0;
            outRect.bottom = space;
        } else {
            // Same example without edges: 0/20, 10/10 and 20/0; each cell gives up 20 and inner
            // gaps stay 30.
            outRect.left = column * space / spanCount;
            outRect.right = space - (column + 1) * space / spanCount;
            outRect.top = position >= spanCount ? space : 0;
        }
    }
}
