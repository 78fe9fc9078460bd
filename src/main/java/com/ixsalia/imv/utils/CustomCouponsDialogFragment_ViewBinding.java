/*
 * Binds a CustomCouponsDialogFragment to its layout. The constructor stores the recycle_view list
 * in the fragment's recyclerView field. Clicks on cancle and ling_qu are routed to onViewClick,
 * which tells them apart by view id. unbind undoes this exactly once: it nulls the fragment field
 * and removes both listeners.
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

public class CustomCouponsDialogFragment_ViewBinding implements Unbinder {
  private CustomCouponsDialogFragment target;

  private View viewCancle;

  private View viewLingQu;

  @UiThread
  public CustomCouponsDialogFragment_ViewBinding(final CustomCouponsDialogFragment target,
      View source) {
    this.target = target;

    target.recyclerView = ViewFinder.findRequiredViewAsType(source, R.id.recycle_view, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = ViewFinder.findRequiredView(source, R.id.cancle, "method 'onViewClick'");
    viewCancle = view;
    // Both listeners forward to the same method, so the fragment's switch on view.getId() decides
    // between cancel and ling_qu.
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.ling_qu, "method 'onViewClick'");
    viewLingQu = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomCouponsDialogFragment target = this.target;
    // target is nulled before the cleanup, which turns a repeated unbind into this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    // Each stored view loses its listener first and is then released.
    viewCancle.setOnClickListener(null);
    viewCancle = null;
    viewLingQu.setOnClickListener(null);
    viewLingQu = null;
  }
}
