/*
 * Binds a CustomVersionDialogFragment to its layout. It fills the fragment's recyclerView, version
 * and cancle fields and sends clicks on cancle and sure to onViewClick. cancle is both a field,
 * which the fragment hides for forced updates, and a click source; sure only gets a listener.
 * unbind may run once: it nulls the three fields and removes both listeners.
 */
package com.ixsalia.imv.utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixsalia.imv.R;

import unnamed.ClickListener;
import unnamed.ViewFinder;

public class CustomVersionDialogFragment_ViewBinding implements Unbinder {
  private CustomVersionDialogFragment target;

  private View viewCancle;

  private View viewSure;

  @UiThread
  public CustomVersionDialogFragment_ViewBinding(final CustomVersionDialogFragment target,
      View source) {
    this.target = target;

    target.recyclerView = ViewFinder.findRequiredViewAsType(source, R.id.recycle_view, "field 'recyclerView'", RecyclerView.class);
    target.version = ViewFinder.findRequiredViewAsType(source, R.id.version_name, "field 'version'", TextView.class);
    View view;
    // Looked up once and used twice: it is cast into the cancle field and given the click
    // listener.
    view = ViewFinder.findRequiredView(source, R.id.cancle, "field 'cancle' and method 'onViewClick'");
    target.cancle = ViewFinder.castView(view, R.id.cancle, "field 'cancle'", TextView.class);
    viewCancle = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.sure, "method 'onViewClick'");
    viewSure = view;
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
    CustomVersionDialogFragment target = this.target;
    // Clearing target first turns a repeated unbind into this exception instead of touching
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.version = null;
    target.cancle = null;

    // Each listener is removed before its view reference is dropped, while the view can still be
    // reached.
    viewCancle.setOnClickListener(null);
    viewCancle = null;
    viewSure.setOnClickListener(null);
    viewSure = null;
  }
}
