/*
 * Binds a CustomDialogsFragment to its layout. The constructor fills the fragment's other, five,
 * ten and ten_five fields. It also attaches click listeners to five views: the three presets,
 * cancle and sure_button, each passing the clicked view to onViewClick. Each preset is looked up
 * once and serves both as a field and as a click source. unbind, allowed once, nulls the four
 * fields and removes all five listeners.
 */
package com.ixsalia.imv.utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixsalia.imv.R;

import unnamed.ClickListener;
import unnamed.ViewFinder;

public class CustomDialogsFragment_ViewBinding implements Unbinder {
  private CustomDialogsFragment target;

  /**
   * The views that carry listeners are held here, separately from the fragment's fields. cancle
   * and sure_button have no fragment field, yet unbind still has to reach them.
   */
  private View viewFive;

  private View viewTen;

  private View viewTenFive;

  private View viewCancle;

  private View viewSureButton;

  @UiThread
  public CustomDialogsFragment_ViewBinding(final CustomDialogsFragment target, View source) {
    this.target = target;

    target.other = ViewFinder.findRequiredViewAsType(source, R.id.qita, "field 'other'", EditText.class);
    View view;
    view = ViewFinder.findRequiredView(source, R.id.five_tv, "field 'five' and method 'onViewClick'");
    // The view found for five_tv becomes the five field and then receives the click listener; ten
    // and ten_five follow the same pattern.
    target.five = ViewFinder.castView(view, R.id.five_tv, "field 'five'", TextView.class);
    viewFive = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.ten_tv, "field 'ten' and method 'onViewClick'");
    target.ten = ViewFinder.castView(view, R.id.ten_tv, "field 'ten'", TextView.class);
    viewTen = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.ten_five_tv, "field 'ten_five' and method 'onViewClick'");
    target.ten_five = ViewFinder.castView(view, R.id.ten_five_tv, "field 'ten_five'", TextView.class);
    viewTenFive = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // cancle and sure_button are needed only for clicks, so they are found without being cast or
    // stored on the fragment.
    view = ViewFinder.findRequiredView(source, R.id.cancle, "method 'onViewClick'");
    viewCancle = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.sure_button, "method 'onViewClick'");
    viewSureButton = view;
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
    CustomDialogsFragment target = this.target;
    // Clearing target before anything else makes a second unbind call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.other = null;
    target.five = null;
    target.ten = null;
    target.ten_five = null;

    // Listeners are removed before each reference is dropped, because afterwards the views are no
    // longer reachable.
    viewFive.setOnClickListener(null);
    viewFive = null;
    viewTen.setOnClickListener(null);
    viewTen = null;
    viewTenFive.setOnClickListener(null);
    viewTenFive = null;
    viewCancle.setOnClickListener(null);
    viewCancle = null;
    viewSureButton.setOnClickListener(null);
    viewSureButton = null;
  }
}
