/*
 * Swaps the view that now fills the content view's slot for another layout, keeping the same
 * parent, child index and the content view's layout params, so a state layout can stand in and
 * later be swapped back. currentView records the view now on screen; each swap detaches it and
 * inserts the new one at its index. restoreView reuses the same path with the original view, and
 * reload passes through to the optional reload helper.
 */
package com.hl.varyviewcontroll;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Swaps a state layout in place of the content view: same parent, same index, same layout
 * params. restoreView puts the content back.
 */
public class VaryViewHelper implements IVaryViewHelper {

    private final View view;
    private final IReloadHelper reloadHelper;
    /**
     * Starts as the content view; after each successful swap it is the child that holds the slot.
     */
    private View currentView;

    public VaryViewHelper(View view, IReloadHelper reloadHelper) {
        this.view = view;
        this.reloadHelper = reloadHelper;
        this.currentView = view;
    }

    @Override
    public Context getContext() {
        return view.getContext();
    }

    @Override
    public View getCurrentLayout() {
        return currentView;
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public View inflate(int layoutId) {
        // Inflated with no parent so showLayout can attach it; the XML root's own layout params
        // are not applied, which is why showLayout supplies the content view's params.
        return LayoutInflater.from(view.getContext()).inflate(layoutId, null, false);
    }

    /**
     * Does nothing while the content view has no parent.
     */
    @Override
    public void showLayout(View layout) {
        ViewGroup parent = (ViewGroup) currentView.getParent();
        if (parent == null || layout == currentView) {
            return;
        }
        // The index is read before removal so the new layout lands where the old one was, e.g. a
        // view at index 2 of 4 children is replaced at index 2.
        int index = parent.indexOfChild(currentView);
        parent.removeViewAt(index);
        // A view can have only one parent, and addView throws if the layout is still attached
        // elsewhere.
        if (layout.getParent() != null) {
            ((ViewGroup) layout.getParent()).removeView(layout);
        }
        // The original content view's params are always used, so every swapped layout is sized
        // like the content.
        parent.addView(layout, index, view.getLayoutParams());
        currentView = layout;
    }

    @Override
    public void reload() {
        // With no reload helper, reload does nothing.
        if (reloadHelper != null) {
            reloadHelper.onReload();
        }
    }

    @Override
    public void restoreView() {
        showLayout(view);
    }
}
