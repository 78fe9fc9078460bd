/*
 * Attaches a BangSongFragment's views to its fields and routes taps on four of them to its
 * onViewClicked method. The constructor looks up six TextViews by resource id and assigns them
 * straight into the fragment. It then finds four more views and gives each one a click listener
 * that forwards the tapped view to the same handler. It keeps those four views in fields so that
 * unbind can later remove their listeners. unbind works once; a second call throws because the
 * target has already been cleared.
 */
package com.ixsalia.imv.moudle.mainpage;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixsalia.imv.R;

import unnamed.ViewFinder;
import unnamed.ClickListener;

public class BangSongFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind and used as the marker that the bindings are already cleared.
   */
  private BangSongFragment target;

  /**
   * Held only so unbind can detach the listener; the fragment itself gets no field for this view.
   */
  private View pickAddressCommentView;

  private View receAddressCommentView;

  private View pickLlView;

  private View receLlView;

  @UiThread
  public BangSongFragment_ViewBinding(final BangSongFragment target, View source) {
    this.target = target;

    target.pickAddressChedanTv = ViewFinder.findViewAsType(source, R.id.pick_address_chedan_tv, "field 'pickAddressChedanTv'", TextView.class);
    target.pickNumber = ViewFinder.findViewAsType(source, R.id.pick_number, "field 'pickNumber'", TextView.class);
    target.dan_dan = ViewFinder.findViewAsType(source, R.id.dan_dan, "field 'dan_dan'", TextView.class);
    target.dan_dan_dan = ViewFinder.findViewAsType(source, R.id.dan_dan_dan, "field 'dan_dan_dan'", TextView.class);
    target.receAddressTv = ViewFinder.findViewAsType(source, R.id.rece_address_tv, "field 'receAddressTv'", TextView.class);
    target.receNumber = ViewFinder.findViewAsType(source, R.id.rece_number, "field 'receNumber'", TextView.class);
    pickAddressCommentView = ViewFinder.findView(source, R.id.pick_address_comment, "method 'onViewClicked'");
    pickAddressCommentView.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        // The view is passed through so that a single handler can serve all four views, telling
        // them apart by the view it receives.
        target.onViewClicked(v);
      }
    });
    receAddressCommentView = ViewFinder.findView(source, R.id.rece_address_comment, "method 'onViewClicked'");
    receAddressCommentView.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    pickLlView = ViewFinder.findView(source, R.id.pick_ll, "method 'onViewClicked'");
    pickLlView.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    receLlView = ViewFinder.findView(source, R.id.rece_ll, "method 'onViewClicked'");
    receLlView.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BangSongFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a repeated unbind fails at the check above instead
    // of touching half-cleared state.
    this.target = null;

    target.pickAddressChedanTv = null;
    target.pickNumber = null;
    target.dan_dan = null;
    target.dan_dan_dan = null;
    target.receAddressTv = null;
    target.receNumber = null;

    // Each anonymous listener captures the final target, so removing the listeners stops these
    // views from keeping the fragment reachable.
    pickAddressCommentView.setOnClickListener(null);
    pickAddressCommentView = null;
    receAddressCommentView.setOnClickListener(null);
    receAddressCommentView = null;
    pickLlView.setOnClickListener(null);
    pickLlView = null;
    receLlView.setOnClickListener(null);
    receLlView = null;
  }
}
