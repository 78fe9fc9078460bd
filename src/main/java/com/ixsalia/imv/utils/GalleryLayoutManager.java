/*
 * Turns LinearLayoutManager into a centred carousel. attach installs it on a RecyclerView with a
 * LinearSnapHelper and an idle-scroll listener. Each completed layout and each scroll step reruns
 * the transformer, and selection is recomputed once the scroll stops. Edge padding is applied
 * after the first layout so that the end items can reach the middle; it causes one more layout
 * before any transform runs.
 */
package com.ixsalia.imv.utils;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A one-row carousel: the item in the middle is the selected one. Scrolling snaps an item to the
 * middle, each visible item is passed to the ItemTransformer with its distance from the middle
 * (in item sizes), and the OnItemSelectedListener hears the first layout and each new middle item.
 */
public class GalleryLayoutManager extends LinearLayoutManager {

    public interface ItemTransformer {
        void transformItem(GalleryLayoutManager layoutManager, View item, float fraction);
    }

    public interface OnItemSelectedListener {
        void onItemSelected(RecyclerView recyclerView, View item, int position);
    }

    private RecyclerView recyclerView;
    private ItemTransformer itemTransformer;
    private OnItemSelectedListener onItemSelectedListener;
    /**
     * The last position reported to the listener. It stays NO_POSITION until the first selection,
     * which lets onLayoutCompleted select exactly once.
     */
    private int selectedPosition = RecyclerView.NO_POSITION;

    public GalleryLayoutManager(int orientation) {
        // reverseLayout is false, so items run left to right or top to bottom.
        super(null, orientation, false);
    }

    /**
     * Until this runs, recyclerView is null and onLayoutCompleted skips padding, transforms and
     * selection.
     */
    public void attach(RecyclerView recyclerView, int position) {
        this.recyclerView = recyclerView;
        recyclerView.setLayoutManager(this);
        // Turned off so items can be drawn inside the padding added in onLayoutCompleted.
        recyclerView.setClipToPadding(false);
        // When a fling or drag settles, this moves the nearest item's centre to the list's centre.
        new LinearSnapHelper().attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView rv, int newState) {
                // Selection changes only when scrolling comes to rest, not while it moves.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) selectMiddle();
            }
        });
        scrollToPosition(position);
    }

    public void setItemTransformer(ItemTransformer itemTransformer) {
        this.itemTransformer = itemTransformer;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        View first = getChildCount() > 0 ? getChildAt(0) : null;
        if (first == null || recyclerView == null) return;
        // Padding of half the free space lets the first and the last item reach the middle.
        boolean horizontal = getOrientation() == HORIZONTAL;
        // For example, width 1080 and item width 600 give pad 240, so the first item's centre sits
        // at 240 + 300 = 540, the middle.
        int pad = horizontal ? (getWidth() - first.getWidth()) / 2 : (getHeight() - first.getHeight()) / 2;
        int current = horizontal ? recyclerView.getPaddingLeft() : recyclerView.getPaddingTop();
        // Set only when the value changes. setPadding asks for a new layout, so this method runs
        // again and then reaches the transforms.
        if (pad > 0 && pad != current) {
            final RecyclerView rv = recyclerView;
            // Posted so the padding is changed after the current layout pass ends, not during it.
            rv.post(() -> {
                if (horizontal) rv.setPadding(pad, rv.getPaddingTop(), pad, rv.getPaddingBottom());
                else rv.setPadding(rv.getPaddingLeft(), pad, rv.getPaddingRight(), pad);
            });
            // Transforms and selection wait, since every item moves once the new padding applies.
            return;
        }
        transformItems();
        // Only the first completed layout selects here; later selections come from scroll-idle.
        if (selectedPosition == RecyclerView.NO_POSITION) selectMiddle();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // The base class moves the views first, so the fractions measure the new positions.
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        transformItems();
        return scrolled;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollVerticallyBy(dy, recycler, state);
        transformItems();
        return scrolled;
    }

    /**
     * Distance from the middle in item sizes: centre 840, middle 540 and width 600 give 0.5.
     * Negative means left of or above the middle, and a zero size gives 0 instead of dividing by
     * it.
     */
    private float fractionOf(View child) {
        boolean horizontal = getOrientation() == HORIZONTAL;
        float size = horizontal ? child.getWidth() : child.getHeight();
        float centre = horizontal ? (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f
                : (getDecoratedTop(child) + getDecoratedBottom(child)) / 2f;
        float middle = (horizontal ? getWidth() : getHeight()) / 2f;
        return size == 0 ? 0 : (centre - middle) / size;
    }

    private void transformItems() {
        if (itemTransformer == null) return;
        for (int i = 0; i < getChildCount(); i++) {
            itemTransformer.transformItem(this, getChildAt(i), fractionOf(getChildAt(i)));
        }
    }

    /**
     * Keeps the child with the smallest distance. On a tie the earlier child stays, because only a
     * strictly smaller distance replaces it.
     */
    private void selectMiddle() {
        View best = null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (best == null || Math.abs(fractionOf(child)) < Math.abs(fractionOf(best))) best = child;
        }
        if (best == null) return;
        int position = getPosition(best);
        // The listener hears only changes; settling back on the same item reports nothing.
        if (position == selectedPosition) return;
        selectedPosition = position;
        if (onItemSelectedListener != null) onItemSelectedListener.onItemSelected(recyclerView, best, position);
    }
}
