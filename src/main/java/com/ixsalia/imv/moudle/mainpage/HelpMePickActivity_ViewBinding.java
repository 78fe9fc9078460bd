/*
 * Connects a HelpMePickActivity to the views of its layout. The constructor looks up each view by
 * resource id under source and stores it in an activity field. It also gives twelve views a click
 * listener that forwards every click to target.onClicks. Each clickable view is also kept in a
 * field of this object so that unbind can later detach its listener. The constructor must run
 * before the activity reads its view fields, and unbind may run only once, after which those
 * fields are null.
 */
package com.ixsalia.imv.moudle.mainpage;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import com.google.android.material.appbar.AppBarLayout;
import androidx.core.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.baidu.mapapi.map.MapView;
import com.ixsalia.imv.R;
import com.ixsalia.imv.utils.CustomRecyclerView;

import unnamed.ClickListener;
import unnamed.ViewFinder;

/**
 * Holds the bound activity until unbind clears it; a null target marks the bindings as already
 * released.
 */
public class HelpMePickActivity_ViewBinding implements Unbinder {
  private HelpMePickActivity target;

  /**
   * Each of these twelve View fields holds one view whose click listener this object set, so
   * unbind can remove it. For views such as time_ll the activity has no field of its own, so these
   * fields are the only references kept to them.
   */
  private View viewGoodType;

  private View viewToPay;

  private View viewBaoWenImage;

  private View viewOnclickLook;

  private View viewTime;

  private View viewBottom;

  private View viewReceAddressComment;

  private View viewPickAddressComment;

  private View viewCoupon;

  private View viewHistoryQu;

  private View viewHistoryShou;

  private View viewRemark;

  @UiThread
  public HelpMePickActivity_ViewBinding(final HelpMePickActivity target, View source) {
    this.target = target;

    View view;
    // Each plain lookup finds the view with the given id under source, passing the expected class,
    // and assigns the result straight to the activity field; the text names the field the lookup
    // serves.
    target.mMapView = ViewFinder.findRequiredView(source, R.id.bmapView, "field 'mMapView'", MapView.class);
    target.pickAddressTv = ViewFinder.findRequiredView(source, R.id.pick_address_tv, "field 'pickAddressTv'", TextView.class);
    target.time_tv = ViewFinder.findRequiredView(source, R.id.time_tv, "field 'time_tv'", TextView.class);
    target.phoneNumberEt = ViewFinder.findRequiredView(source, R.id.phone_number_et, "field 'phoneNumberEt'", TextView.class);
    target.coupon_tv = ViewFinder.findRequiredView(source, R.id.coupon_tv, "field 'coupon_tv'", TextView.class);
    target.pick_number = ViewFinder.findRequiredView(source, R.id.pick_number, "field 'pick_number'", TextView.class);
    target.remark_et = ViewFinder.findRequiredView(source, R.id.remark_et, "field 'remark_et'", TextView.class);
    target.receiveTv = ViewFinder.findRequiredView(source, R.id.receive_tv, "field 'receiveTv'", TextView.class);
    target.shi_ji_pay = ViewFinder.findRequiredView(source, R.id.shi_ji_pay, "field 'shi_ji_pay'", TextView.class);
    target.bao_wen_view = ViewFinder.findRequiredView(source, R.id.bao_wen_view, "field 'bao_wen_view'");
    target.good_type_tv = ViewFinder.findRequiredView(source, R.id.good_type_tv, "field 'good_type_tv'", TextView.class);
    // A view that is both a field and a click target is found once as a plain View. It is then
    // cast to LinearLayout for the field, kept in viewGoodType for unbind, and given its listener.
    view = ViewFinder.findRequiredView(source, R.id.good_type, "field 'good_type' and method 'onClicks'");
    target.good_type = ViewFinder.castRequiredView(view, R.id.good_type, "field 'good_type'", LinearLayout.class);
    viewGoodType = view;
    // The anonymous listener captures target, so a click here reaches the same onClicks method as
    // the other eleven views. That method receives the clicked view v, so v's id is what separates
    // the twelve sources.
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
    target.bao_wen = ViewFinder.findRequiredView(source, R.id.bao_wen, "field 'bao_wen'", LinearLayout.class);
    target.scroll_view = ViewFinder.findRequiredView(source, R.id.scroll_view, "field 'scroll_view'", NestedScrollView.class);
    target.app_bar = ViewFinder.findRequiredView(source, R.id.app_bar, "field 'app_bar'", AppBarLayout.class);
    view = ViewFinder.findRequiredView(source, R.id.to_pay_tv, "field 'to_pay_tv' and method 'onClicks'");
    target.to_pay_tv = ViewFinder.castRequiredView(view, R.id.to_pay_tv, "field 'to_pay_tv'", TextView.class);
    viewToPay = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
    target.recycle_view = ViewFinder.findRequiredView(source, R.id.recycle_view, "field 'recycle_view'", CustomRecyclerView.class);
    target.relative_layout = ViewFinder.findRequiredView(source, R.id.relative_layout, "field 'relative_layout'", RelativeLayout.class);
    view = ViewFinder.findRequiredView(source, R.id.bao_wen_image_view, "field 'bao_wen_image_view' and method 'onClicks'");
    target.bao_wen_image_view = ViewFinder.castRequiredView(view, R.id.bao_wen_image_view, "field 'bao_wen_image_view'", ImageView.class);
    viewBaoWenImage = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
    // onclick_look_tv and the views bound after it are only click targets: the activity has no
    // field for them, so the lookup text names only the method and the view is kept just in the
    // listener field.
    view = ViewFinder.findRequiredView(source, R.id.onclick_look_tv, "method 'onClicks'");
    viewOnclickLook = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.time_ll, "method 'onClicks'");
    viewTime = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.bottom_ll, "method 'onClicks'");
    viewBottom = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.rece_address_comment, "method 'onClicks'");
    viewReceAddressComment = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.pick_address_comment, "method 'onClicks'");
    viewPickAddressComment = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.coupon_ll, "method 'onClicks'");
    viewCoupon = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.history_qu_ll, "method 'onClicks'");
    viewHistoryQu = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.history_shou_ll, "method 'onClicks'");
    viewHistoryShou = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.remark_ll, "method 'onClicks'");
    viewRemark = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
  }

  /**
   * Reads target into a local, throws IllegalStateException if an earlier call already cleared it,
   * and sets this.target to null before anything else, so a second call always fails at the check.
   */
  @Override
  @CallSuper
  public void unbind() {
    HelpMePickActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references into the layout; any activity code
    // that reads these fields after this point sees null.
    target.mMapView = null;
    target.pickAddressTv = null;
    target.time_tv = null;
    target.phoneNumberEt = null;
    target.coupon_tv = null;
    target.pick_number = null;
    target.remark_et = null;
    target.receiveTv = null;
    target.shi_ji_pay = null;
    target.bao_wen_view = null;
    target.good_type_tv = null;
    target.good_type = null;
    target.bao_wen = null;
    target.scroll_view = null;
    target.app_bar = null;
    target.to_pay_tv = null;
    target.recycle_view = null;
    target.relative_layout = null;
    target.bao_wen_image_view = null;

    // Each listener holds a reference to target, so setting it to null breaks the link from the
    // view back to the activity before the local field is dropped. The constructor sets all twelve
    // of these fields, so each call here has a view to act on.
    viewGoodType.setOnClickListener(null);
    viewGoodType = null;
    viewToPay.setOnClickListener(null);
    viewToPay = null;
    viewBaoWenImage.setOnClickListener(null);
    viewBaoWenImage = null;
    viewOnclickLook.setOnClickListener(null);
    viewOnclickLook = null;
    viewTime.setOnClickListener(null);
    viewTime = null;
    viewBottom.setOnClickListener(null);
    viewBottom = null;
    viewReceAddressComment.setOnClickListener(null);
    viewReceAddressComment = null;
    viewPickAddressComment.setOnClickListener(null);
    viewPickAddressComment = null;
    viewCoupon.setOnClickListener(null);
    viewCoupon = null;
    viewHistoryQu.setOnClickListener(null);
    viewHistoryQu = null;
    viewHistoryShou.setOnClickListener(null);
    viewHistoryShou = null;
    viewRemark.setOnClickListener(null);
    viewRemark = null;
  }
}
