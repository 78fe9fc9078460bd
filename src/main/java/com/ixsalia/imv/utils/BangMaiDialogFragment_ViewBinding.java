/*
 * Connects the dialog's cancel and finish views to BangMaiDialogFragment.onViewClick. It keeps
 * both views so unbind can detach their listeners. The constructor is marked for the UI thread and
 * takes the inflated layout as source. unbind works once; after it clears the target, a second
 * call throws IllegalStateException.
 */
package com.ixsalia.imv.utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import com.ixsalia.imv.R;

import unnamed.ClickListener;
import unnamed.ViewFinder;

public class BangMaiDialogFragment_ViewBinding implements Unbinder {
  private BangMaiDialogFragment target;

  private View cancelView;

  private View finishView;

  @UiThread
  public BangMaiDialogFragment_ViewBinding(final BangMaiDialogFragment target, View source) {
    this.target = target;

    View view;
    view = ViewFinder.findRequiredView(source, R.id.tv_cancel, "method 'onViewClick'");
    cancelView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.tv_finish, "method 'onViewClick'");
    finishView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Because target is cleared right after this check, any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    finishView.setOnClickListener(null);
    finishView = null;
  }
}
