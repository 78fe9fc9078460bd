/*
 * Binds CompanyCreatOrderActivity's views. The constructor looks up fourteen views by id into the
 * activity's fields and attaches a click listener to twelve views, each of which forwards the
 * click to target.onClicks(View). The views that got listeners are kept in this object so that
 * unbind() can detach them, and unbind() also nulls every bound field on the activity. The
 * constructor runs on the UI thread before the activity uses those fields, and unbind() works
 * once; a second call throws.
 */
package com.ixsalia.imv.moudle.company_order;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixsalia.imv.R;

import unnamed.ClickListener;
import unnamed.ViewFinder;

public class CompanyCreatOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind(); a null value marks the binding as
   * already released.
   */
  private CompanyCreatOrderActivity target;

  /**
   * Each viewX field keeps a view that got a click listener, only so unbind() can remove it;
   * bao_wen_image_view and to_pay_tv are both bound fields and click targets.
   */
  private View viewBaoWenImage;

  private View viewToPay;

  private View viewOnclickLook;

  private View viewReceAddressComment;

  private View viewPickLl;

  private View viewRemarkLl;

  private View viewLeftImage;

  private View viewPickAddressComment;

  private View viewReceLl;

  private View viewBottomLl;

  private View viewTimeLl;

  private View viewCouponLl;

  /**
   * source is the view tree in which every id is looked up.
   */
  @UiThread
  public CompanyCreatOrderActivity_ViewBinding(final CompanyCreatOrderActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view: found, cast into a field where there is one, stored, then
    // given its listener.
    View view;
    // Plain fields are found and cast to their declared type in one call.
    target.coupon_tv = ViewFinder.findViewAsType(source, R.id.coupon_tv, "field 'coupon_tv'", TextView.class);
    target.time_tv = ViewFinder.findViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
    target.remark_et = ViewFinder.findViewAsType(source, R.id.remark_et, "field 'remark_et'", TextView.class);
    target.shi_ji_pay = ViewFinder.findViewAsType(source, R.id.shi_ji_pay, "field 'shi_ji_pay'", TextView.class);
    // Views that are both a field and a click target are found first and cast afterwards, so the
    // same View instance goes into the field and into viewBaoWenImage.
    view = ViewFinder.findView(source, R.id.bao_wen_image_view, "field 'bao_wen_image_view' and method 'onClicks'");
    target.bao_wen_image_view = ViewFinder.castView(view, R.id.bao_wen_image_view, "field 'bao_wen_image_view'", ImageView.class);
    viewBaoWenImage = view;
    // Every listener forwards to the single onClicks method, which receives the clicked view and
    // can branch on its id.
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
    target.danDan = ViewFinder.findViewAsType(source, R.id.dan_dan, "field 'danDan'", TextView.class);
    target.pickAddressChedanTv = ViewFinder.findViewAsType(source, R.id.pick_address_chedan_tv, "field 'pickAddressChedanTv'", TextView.class);
    target.pickNumber = ViewFinder.findViewAsType(source, R.id.pick_number, "field 'pickNumber'", TextView.class);
    target.danDanDan = ViewFinder.findViewAsType(source, R.id.dan_dan_dan, "field 'danDanDan'", TextView.class);
    target.receAddressTv = ViewFinder.findViewAsType(source, R.id.rece_address_tv, "field 'receAddressTv'", TextView.class);
    target.receNumber = ViewFinder.findViewAsType(source, R.id.rece_number, "field 'receNumber'", TextView.class);
    target.toolbar = ViewFinder.findViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = ViewFinder.findView(source, R.id.to_pay_tv, "field 'to_pay_tv' and method 'onClicks'");
    target.to_pay_tv = ViewFinder.castView(view, R.id.to_pay_tv, "field 'to_pay_tv'", TextView.class);
    viewToPay = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
    target.mCollapsingToolbarLayout = ViewFinder.findViewAsType(source, R.id.collapsing_toolbar_layout, "field 'mCollapsingToolbarLayout'", CollapsingToolbarLayout.class);
    // From here on the views are click targets only, kept in this binding and not on the activity.
    view = ViewFinder.findView(source, R.id.onclick_look_tv, "method 'onClicks'");
    viewOnclickLook = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
    view = ViewFinder.findView(source, R.id.pick_ll, "method 'onClicks'");
    viewPickLl = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
    view = ViewFinder.findView(source, R.id.rece_ll, "method 'onClicks'");
    viewReceLl = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
    view = ViewFinder.findView(source, R.id.time_ll, "method 'onClicks'");
    viewTimeLl = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
    view = ViewFinder.findView(source, R.id.rece_address_comment, "method 'onClicks'");
    viewReceAddressComment = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
    view = ViewFinder.findView(source, R.id.remark_ll, "method 'onClicks'");
    viewRemarkLl = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
    view = ViewFinder.findView(source, R.id.coupon_ll, "method 'onClicks'");
    viewCouponLl = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
    view = ViewFinder.findView(source, R.id.pick_address_comment, "method 'onClicks'");
    viewPickAddressComment = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
    view = ViewFinder.findView(source, R.id.left_image, "method 'onClicks'");
    viewLeftImage = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
    view = ViewFinder.findView(source, R.id.bottom_ll, "method 'onClicks'");
    viewBottomLl = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies and clears target before anything else, so a repeated call hits the null check.
    CompanyCreatOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's fields so it no longer holds these views after unbinding.
    target.coupon_tv = null;
    target.time_tv = null;
    target.remark_et = null;
    target.shi_ji_pay = null;
    target.bao_wen_image_view = null;
    target.danDan = null;
    target.pickAddressChedanTv = null;
    target.pickNumber = null;
    target.danDanDan = null;
    target.receAddressTv = null;
    target.receNumber = null;
    target.toolbar = null;
    target.to_pay_tv = null;
    target.mCollapsingToolbarLayout = null;

    // Each stored view loses its listener before the reference is dropped; this cuts the link from
    // the view back to the activity, since each listener captures target.
    viewBaoWenImage.setOnClickListener(null);
    viewBaoWenImage = null;
    viewToPay.setOnClickListener(null);
    viewToPay = null;
    viewOnclickLook.setOnClickListener(null);
    viewOnclickLook = null;
    viewPickLl.setOnClickListener(null);
    viewPickLl = null;
    viewReceLl.setOnClickListener(null);
    viewReceLl = null;
    viewTimeLl.setOnClickListener(null);
    viewTimeLl = null;
    viewReceAddressComment.setOnClickListener(null);
    viewReceAddressComment = null;
    viewRemarkLl.setOnClickListener(null);
    viewRemarkLl = null;
    viewCouponLl.setOnClickListener(null);
    viewCouponLl = null;
    viewPickAddressComment.setOnClickListener(null);
    viewPickAddressComment = null;
    viewLeftImage.setOnClickListener(null);
    viewLeftImage = null;
    viewBottomLl.setOnClickListener(null);
    viewBottomLl = null;
  }
}
