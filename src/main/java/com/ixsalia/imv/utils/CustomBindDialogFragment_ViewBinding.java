/*
 * Connects the confirm and cancel views to CustomBindDialogFragment.onViewClick and keeps both
 * views so unbind can detach their listeners. unbind works once; after it clears the target, a
 * second call throws IllegalStateException.
 */
package com.ixsalia.imv.utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import com.ixsalia.imv.R;

import unnamed.ClickListener;
import unnamed.ViewFinder;

public class CustomBindDialogFragment_ViewBinding implements Unbinder {
  private CustomBindDialogFragment target;

  private View unbindView;

  private View cancelView;

  @UiThread
  public CustomBindDialogFragment_ViewBinding(final CustomBindDialogFragment target, View source) {
    this.target = target;

    View view;
    view = ViewFinder.findRequiredView(source, R.id.jie_chu_tv, "method 'onViewClick'");
    unbindView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.cancle_tv, "method 'onViewClick'");
    cancelView = view;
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

    unbindView.setOnClickListener(null);
    unbindView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
