/*
 * Wires BangQuFragment to its view. The constructor fills six TextView fields by id and type, then
 * gives each of four clickable views a listener that forwards to onViewClicked. The clickable
 * views are kept so unbind can detach them; unbind nulls the fragment's fields and may be called
 * only once.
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

public class BangQuFragment_ViewBinding implements Unbinder {
  private BangQuFragment target;

  private View viewPickAddressComment;

  private View viewReceAddressComment;

  private View viewPickLl;

  private View viewReceLl;

  @UiThread
  public BangQuFragment_ViewBinding(final BangQuFragment target, View source) {
    this.target = target;

    View view;
    // The display fields are bound first; unlike content in BangMaiFragment, none of them is also
    // a click source.
    target.pickAddressChedanTv = ViewFinder.findRequiredViewAsType(source, R.id.pick_address_chedan_tv, "field 'pickAddressChedanTv'", TextView.class);
    target.pickNumber = ViewFinder.findRequiredViewAsType(source, R.id.pick_number, "field 'pickNumber'", TextView.class);
    target.dan_dan = ViewFinder.findRequiredViewAsType(source, R.id.dan_dan, "field 'dan_dan'", TextView.class);
    target.dan_dan_dan = ViewFinder.findRequiredViewAsType(source, R.id.dan_dan_dan, "field 'dan_dan_dan'", TextView.class);
    target.receAddressTv = ViewFinder.findRequiredViewAsType(source, R.id.rece_address_tv, "field 'receAddressTv'", TextView.class);
    target.receNumber = ViewFinder.findRequiredViewAsType(source, R.id.rece_number, "field 'receNumber'", TextView.class);
    // The two common-address entries and the two row layouts all go to the same handler, which
    // tells them apart by view id.
    view = ViewFinder.findRequiredView(source, R.id.pick_address_comment, "method 'onViewClicked'");
    viewPickAddressComment = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.rece_address_comment, "method 'onViewClicked'");
    viewReceAddressComment = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.pick_ll, "method 'onViewClicked'");
    viewPickLl = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.rece_ll, "method 'onViewClicked'");
    viewReceLl = view;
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
    BangQuFragment target = this.target;
    // Reading and clearing target first makes a repeat call throw rather than touch views that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pickAddressChedanTv = null;
    target.pickNumber = null;
    target.dan_dan = null;
    target.dan_dan_dan = null;
    target.receAddressTv = null;
    target.receNumber = null;

    // Each forwarding listener captures the fragment, so removing it stops the view from holding a
    // reference to the fragment.
    viewPickAddressComment.setOnClickListener(null);
    viewPickAddressComment = null;
    viewReceAddressComment.setOnClickListener(null);
    viewReceAddressComment = null;
    viewPickLl.setOnClickListener(null);
    viewPickLl = null;
    viewReceLl.setOnClickListener(null);
    viewReceLl = null;
  }
}
