/*
 * Connects GoodTypeFragment to its layout. The constructor finds the grid RecyclerView and assigns
 * it to the fragment, then wires the confirm and cancel views so their clicks reach onViewClick.
 * The two views are kept so unbind can remove their listeners and clear the fragment's field.
 */
package com.ixsalia.imv.utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.ixsalia.imv.R;

import unnamed.ClickListener;
import unnamed.ViewFinder;

public class GoodTypeFragment_ViewBinding implements Unbinder {
  private GoodTypeFragment target;

  private View sureView;

  private View cancelView;

  @UiThread
  public GoodTypeFragment_ViewBinding(final GoodTypeFragment target, View source) {
    this.target = target;

    // The lookup takes the view id, a description naming the field, and the class the view must
    // have.
    target.history_recycle_view = ViewFinder.findViewAsType(source, R.id.recycleView, "field 'history_recycle_view'", RecyclerView.class);
    View view;
    view = ViewFinder.findView(source, R.id.sure_tv, "method 'onViewClick'");
    sureView = view;
    // Both views forward to the same onViewClick, which distinguishes them by id.
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = ViewFinder.findView(source, R.id.cancle_tv, "method 'onViewClick'");
    cancelView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodTypeFragment target = this.target;
    // Guards against a second unbind: the first call nulls target, so a repeat throws instead of
    // touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.history_recycle_view = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // fragment.
    sureView.setOnClickListener(null);
    sureView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
