/*
 * Connects BangMaiFragment to its inflated view. The constructor finds the content and save views
 * in source, stores content in the fragment's field and routes clicks on both views to
 * onViewClicked. unbind reverses this and may be called only once.
 */
package com.ixsalia.imv.moudle.mainpage;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixsalia.imv.R;

import unnamed.ClickListener;
import unnamed.ViewFinder;

public class BangMaiFragment_ViewBinding implements Unbinder {
  private BangMaiFragment target;

  /**
   * Kept so unbind can remove the click listener set on it.
   */
  private View viewContent;

  private View viewSave;

  @UiThread
  public BangMaiFragment_ViewBinding(final BangMaiFragment target, View source) {
    this.target = target;

    View view;
    view = ViewFinder.findRequiredView(source, R.id.content, "field 'content' and method 'onViewClicked'");
    // The same view serves both as the content field and as a click source.
    target.content = ViewFinder.castView(view, R.id.content, "field 'content'", TextView.class);
    viewContent = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.save, "method 'onViewClicked'");
    viewSave = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BangMaiFragment target = this.target;
    // Reading and clearing target first makes a second unbind throw instead of touching views that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;

    viewContent.setOnClickListener(null);
    viewContent = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
  }
}
