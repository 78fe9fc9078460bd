/*
 * Fills HelpMeBuyActivity's view fields from the source view and routes clicks on fifteen views to
 * the activity's single onClicks(View) method. The constructor assigns twenty target fields; six
 * of them are also click sources, and nine further views receive only a click listener. Each click
 * source is also held in a private field here. This lets unbind, which may run only once, detach
 * every listener after the target's fields have been cleared.
 */
package com.ixsalia.imv.moudle.mainpage;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import com.google.android.material.appbar.AppBarLayout;
import androidx.core.widget.NestedScrollView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.baidu.mapapi.map.MapView;
import com.ixsalia.imv.R;

import unnamed.ClickListener;
import unnamed.ViewFinder;

public class HelpMeBuyActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private HelpMeBuyActivity target;

  /**
   * Each private view field keeps one click source for unbind, since nine of them have no matching
   * field on the target and the other six are nulled on the target before listeners are removed.
   */
  private View viewShop;

  private View viewNearby;

  private View viewBaoWenImageView;

  private View viewXiaoPiao;

  private View viewHistoryQuLl;

  private View viewToPayTv;

  private View viewOnclickLookTv;

  private View viewReceAddressComment;

  private View viewPickAddressComment;

  private View viewFeeLl;

  private View viewCouponLl;

  private View viewXieYi;

  private View viewBottomLl;

  private View viewHistoryShouLl;

  private View viewGoodType;

  @UiThread
  public HelpMeBuyActivity_ViewBinding(HelpMeBuyActivity target, View source) {
    this.target = target;

    // Scratch reference reused for each click source: it holds the plain View found by id until
    // that view is stored in its private field and given a listener.
    View view;
    // Views without a click handler are looked up and cast in one call and stored straight into
    // the target's field; the string names the binding that needs the view.
    target.mMapView = ViewFinder.findRequiredView(source, R.id.bmapView, "field 'mMapView'", MapView.class);
    target.shangpin_et = ViewFinder.findRequiredView(source, R.id.shangpin_et, "field 'shangpin_et'", EditText.class);
    target.good_type_tv = ViewFinder.findRequiredView(source, R.id.good_type_tv, "field 'good_type_tv'", TextView.class);
    target.pickAddressTv = ViewFinder.findRequiredView(source, R.id.pick_address_tv, "field 'pickAddressTv'", TextView.class);
    target.shi_ji_pay = ViewFinder.findRequiredView(source, R.id.shi_ji_pay, "field 'shi_ji_pay'", TextView.class);
    target.coupon_tv = ViewFinder.findRequiredView(source, R.id.coupon_tv, "field 'coupon_tv'", TextView.class);
    target.fee_tv = ViewFinder.findRequiredView(source, R.id.fee_tv, "field 'fee_tv'", TextView.class);
    target.phoneNumberEt = ViewFinder.findRequiredView(source, R.id.phone_number_et, "field 'phoneNumberEt'", TextView.class);
    target.receiveTv = ViewFinder.findRequiredView(source, R.id.receive_tv, "field 'receiveTv'", TextView.class);
    // For click sources the view is fetched once as a plain View, then the same view is cast to
    // its field type, TextView here, for the target.
    view = ViewFinder.findRequiredView(source, R.id.shop, "field 'shop' and method 'onClicks'");
    target.shop = ViewFinder.findRequiredViewAsType(view, R.id.shop, "field 'shop'", TextView.class);
    viewShop = view;
    // Every listener forwards the clicked view to target.onClicks, so one method receives all
    // fifteen click sources and the passed view identifies which one was tapped.
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.nearby, "field 'nearby' and method 'onClicks'");
    target.nearby = ViewFinder.findRequiredViewAsType(view, R.id.nearby, "field 'nearby'", TextView.class);
    viewNearby = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
    target.pick_number = ViewFinder.findRequiredView(source, R.id.pick_number, "field 'pick_number'", TextView.class);
    target.scroll_view = ViewFinder.findRequiredView(source, R.id.scroll_view, "field 'scroll_view'", NestedScrollView.class);
    target.app_bar = ViewFinder.findRequiredView(source, R.id.app_bar, "field 'app_bar'", AppBarLayout.class);
    target.relative_layout = ViewFinder.findRequiredView(source, R.id.relative_layout, "field 'relative_layout'", RelativeLayout.class);
    // bao_wen_image_view and xiao_piao follow the same two-step pattern but are cast to ImageView.
    view = ViewFinder.findRequiredView(source, R.id.bao_wen_image_view, "field 'bao_wen_image_view' and method 'onClicks'");
    target.bao_wen_image_view = ViewFinder.findRequiredViewAsType(view, R.id.bao_wen_image_view, "field 'bao_wen_image_view'", ImageView.class);
    viewBaoWenImageView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.xiao_piao, "field 'xiao_piao' and method 'onClicks'");
    target.xiao_piao = ViewFinder.findRequiredViewAsType(view, R.id.xiao_piao, "field 'xiao_piao'", ImageView.class);
    viewXiaoPiao = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
    // checkbox gets no click listener from this binding.
    target.checkbox = ViewFinder.findRequiredView(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    // history_qu_ll is cast to LinearLayout; to_pay_tv below goes back to TextView.
    view = ViewFinder.findRequiredView(source, R.id.history_qu_ll, "field 'history_qu_ll' and method 'onClicks'");
    target.history_qu_ll = ViewFinder.findRequiredViewAsType(view, R.id.history_qu_ll, "field 'history_qu_ll'", LinearLayout.class);
    viewHistoryQuLl = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.to_pay_tv, "field 'to_pay_tv' and method 'onClicks'");
    target.to_pay_tv = ViewFinder.findRequiredViewAsType(view, R.id.to_pay_tv, "field 'to_pay_tv'", TextView.class);
    viewToPayTv = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
    // From here on the views are click-only: the description names just the method, nothing is
    // assigned on the target, and the private field is the only reference this binding keeps.
    view = ViewFinder.findRequiredView(source, R.id.onclick_look_tv, "method 'onClicks'");
    viewOnclickLookTv = view;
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
    view = ViewFinder.findRequiredView(source, R.id.fee_ll, "method 'onClicks'");
    viewFeeLl = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.coupon_ll, "method 'onClicks'");
    viewCouponLl = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.xie_yi, "method 'onClicks'");
    viewXieYi = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.bottom_ll, "method 'onClicks'");
    viewBottomLl = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.history_shou_ll, "method 'onClicks'");
    viewHistoryShouLl = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
    // good_type is the last click source; the text field good_type_tv bound earlier is a separate
    // view with no listener.
    view = ViewFinder.findRequiredView(source, R.id.good_type, "method 'onClicks'");
    viewGoodType = view;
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
    // Copying target to a local before nulling the field lets the rest of unbind keep using it.
    HelpMeBuyActivity target = this.target;
    // Throws IllegalStateException on a second call, since the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the twenty target fields drops the activity's references to the views bound here;
    // the activity must not use them after unbind.
    target.mMapView = null;
    target.shangpin_et = null;
    target.good_type_tv = null;
    target.pickAddressTv = null;
    target.shi_ji_pay = null;
    target.coupon_tv = null;
    target.fee_tv = null;
    target.phoneNumberEt = null;
    target.receiveTv = null;
    target.shop = null;
    target.nearby = null;
    target.pick_number = null;
    target.scroll_view = null;
    target.app_bar = null;
    target.relative_layout = null;
    target.bao_wen_image_view = null;
    target.xiao_piao = null;
    target.checkbox = null;
    target.history_qu_ll = null;
    target.to_pay_tv = null;

    // Listeners are removed through the private references, which still hold the six views whose
    // target fields were just nulled, as well as the nine click-only views.
    viewShop.setOnClickListener(null);
    viewShop = null;
    viewNearby.setOnClickListener(null);
    viewNearby = null;
    viewBaoWenImageView.setOnClickListener(null);
    viewBaoWenImageView = null;
    viewXiaoPiao.setOnClickListener(null);
    viewXiaoPiao = null;
    viewHistoryQuLl.setOnClickListener(null);
    viewHistoryQuLl = null;
    viewToPayTv.setOnClickListener(null);
    viewToPayTv = null;
    viewOnclickLookTv.setOnClickListener(null);
    viewOnclickLookTv = null;
    viewReceAddressComment.setOnClickListener(null);
    viewReceAddressComment = null;
    viewPickAddressComment.setOnClickListener(null);
    viewPickAddressComment = null;
    viewFeeLl.setOnClickListener(null);
    viewFeeLl = null;
    viewCouponLl.setOnClickListener(null);
    viewCouponLl = null;
    viewXieYi.setOnClickListener(null);
    viewXieYi = null;
    viewBottomLl.setOnClickListener(null);
    viewBottomLl = null;
    viewHistoryShouLl.setOnClickListener(null);
    viewHistoryShouLl = null;
    // After this the binding holds no views and no target, so it cannot be used again.
    viewGoodType.setOnClickListener(null);
    viewGoodType = null;
  }
}
