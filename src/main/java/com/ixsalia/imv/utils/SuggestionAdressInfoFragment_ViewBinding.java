/*
 * Connects a SuggestionAdressInfoFragment to its layout. The constructor stores the required
 * RecyclerView into the fragment and routes see-more taps to onViewClicked; unbind clears the
 * field and that listener. Calling unbind twice throws IllegalStateException, because the first
 * call nulls target.
 */
package com.ixsalia.imv.utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.ixsalia.imv.R;

import unnamed.ViewFinder;
import unnamed.ClickListener;

public class SuggestionAdressInfoFragment_ViewBinding implements Unbinder {
  private SuggestionAdressInfoFragment target;

  private View seeMoreView;

  @UiThread
  public SuggestionAdressInfoFragment_ViewBinding(final SuggestionAdressInfoFragment target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = ViewFinder.findRequiredViewAsType(source, R.id.rc_address, "field 'recyclerView'", RecyclerView.class);
    view = ViewFinder.findRequiredView(source, R.id.see_more, "method 'onViewClicked'");
    // Kept only so unbind can detach this listener.
    seeMoreView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SuggestionAdressInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    seeMoreView.setOnClickListener(null);
    seeMoreView = null;
  }
}
