/*
 * Wires the views of the order detail layout into the fields of an OrderDetailActivity and routes
 * taps on four views to its onViewClicked method. The constructor looks up each view under the
 * given source root by resource id, stores it on the activity and attaches click listeners, and
 * unbind later reverses both steps. The binding keeps its own references to the clickable views so
 * that unbind can detach their listeners after the activity's fields are cleared. The constructor
 * runs first and unbind may run only once, since a second call throws.
 */
package com.ixsalia.imv.moudle.myorder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import com.google.android.material.appbar.AppBarLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.baidu.mapapi.map.MapView;
import com.ixsalia.imv.R;

import de.hdodenhof.circleimageview.CircleImageView;

import unnamed.ClickListener;
import unnamed.ViewFinder;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, and that null is also the sign that the bindings
   * were already cleared.
   */
  private OrderDetailActivity target;

  /**
   * Raw references to the four clickable views (this one and the three below), kept only so that
   * unbind can remove their click listeners.
   */
  private View phoneView;

  private View cancleOrderView;

  private View surePayView;

  private View phoneOrderView;

  /**
   * Marked for the UI thread. Each description string passed to a lookup names the field and, for
   * clickable views, the handler that the view serves.
   */
  @UiThread
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    target.ns = ViewFinder.findRequiredViewAsType(source, R.id.total_ns, "field 'ns'", NestedScrollView.class);
    target.timeTv = ViewFinder.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.name = ViewFinder.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    // A clickable view with a field is looked up once as a plain View and then cast to the field's
    // type. The same instance therefore serves as the field, as the listener host and as the
    // reference that unbind later clears.
    view = ViewFinder.findRequiredView(source, R.id.phone, "field 'phone' and method 'onViewClicked'");
    target.phone = ViewFinder.castView(view, R.id.phone, "field 'phone'", TextView.class);
    phoneView = view;
    // Every listener passes the tapped View on, which is how one onViewClicked method can serve
    // phone, cancle_order, sure_pay and phone_order.
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recycle_view = ViewFinder.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycle_view'", RecyclerView.class);
    target.peisongyuanOrder = ViewFinder.findRequiredViewAsType(source, R.id.peisongyuan_order, "field 'peisongyuanOrder'", TextView.class);
    target.pickOrder = ViewFinder.findRequiredViewAsType(source, R.id.pick_order, "field 'pickOrder'", TextView.class);
    target.receOrder = ViewFinder.findRequiredViewAsType(source, R.id.rece_order, "field 'receOrder'", TextView.class);
    target.distanceOrder = ViewFinder.findRequiredViewAsType(source, R.id.distance_order, "field 'distanceOrder'", TextView.class);
    target.totalOrder = ViewFinder.findRequiredViewAsType(source, R.id.total_order, "field 'totalOrder'", TextView.class);
    target.bianhaoOrder = ViewFinder.findRequiredViewAsType(source, R.id.bianhao_order, "field 'bianhaoOrder'", TextView.class);
    target.timeOrder = ViewFinder.findRequiredViewAsType(source, R.id.time_order, "field 'timeOrder'", TextView.class);
    target.distance = ViewFinder.findRequiredViewAsType(source, R.id.distance, "field 'distance'", TextView.class);
    target.laiyuanOrder = ViewFinder.findRequiredViewAsType(source, R.id.laiyuan_order, "field 'laiyuanOrder'", TextView.class);
    view = ViewFinder.findRequiredView(source, R.id.cancle_order, "field 'cancle_order' and method 'onViewClicked'");
    target.cancle_order = ViewFinder.castView(view, R.id.cancle_order, "field 'cancle_order'", TextView.class);
    cancleOrderView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.sure_pay, "field 'sure_pay' and method 'onViewClicked'");
    target.sure_pay = ViewFinder.castView(view, R.id.sure_pay, "field 'sure_pay'", TextView.class);
    surePayView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.app_bar = ViewFinder.findRequiredViewAsType(source, R.id.app_bar, "field 'app_bar'", AppBarLayout.class);
    target.order_status_rider = ViewFinder.findRequiredViewAsType(source, R.id.order_status_rider, "field 'order_status_rider'", LinearLayout.class);
    target.not_pay_time_ll = ViewFinder.findRequiredViewAsType(source, R.id.not_pay_time_ll, "field 'not_pay_time_ll'", LinearLayout.class);
    target.pay_time_ll = ViewFinder.findRequiredViewAsType(source, R.id.pay_time_ll, "field 'pay_time_ll'", LinearLayout.class);
    // target.view is stored without a type cast, unlike the typed lookups around it.
    target.view = ViewFinder.findRequiredView(source, R.id.view, "field 'view'");
    target.pei_visi_ll = ViewFinder.findRequiredViewAsType(source, R.id.pei_visi_ll, "field 'pei_visi_ll'", LinearLayout.class);
    target.image_view = ViewFinder.findRequiredViewAsType(source, R.id.image_view, "field 'image_view'", CircleImageView.class);
    target.buchongshuomingOrder = ViewFinder.findRequiredViewAsType(source, R.id.buchongshuoming_order, "field 'buchongshuomingOrder'", TextView.class);
    target.mapView = ViewFinder.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", MapView.class);
    // phone_order is bound only for clicks and has no activity field, so phoneOrderView is its
    // only reference.
    view = ViewFinder.findRequiredView(source, R.id.phone_order, "method 'onViewClicked'");
    phoneOrderView = view;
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
    OrderDetailActivity target = this.target;
    // A second call fails here with IllegalStateException before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so even if a later step throws, the
    // binding stays marked as cleared.
    this.target = null;

    target.ns = null;
    target.timeTv = null;
    target.name = null;
    target.phone = null;
    target.recycle_view = null;
    target.peisongyuanOrder = null;
    target.pickOrder = null;
    target.receOrder = null;
    target.distanceOrder = null;
    target.totalOrder = null;
    target.bianhaoOrder = null;
    target.timeOrder = null;
    target.distance = null;
    target.laiyuanOrder = null;
    target.cancle_order = null;
    target.sure_pay = null;
    target.app_bar = null;
    target.order_status_rider = null;
    target.not_pay_time_ll = null;
    target.pay_time_ll = null;
    target.view = null;
    target.pei_visi_ll = null;
    target.image_view = null;
    target.buchongshuomingOrder = null;
    target.mapView = null;

    // Listeners are removed through the binding's own references because the activity's phone
    // field was nulled above and phone_order never had a field.
    phoneView.setOnClickListener(null);
    phoneView = null;
    cancleOrderView.setOnClickListener(null);
    cancleOrderView = null;
    surePayView.setOnClickListener(null);
    surePayView = null;
    phoneOrderView.setOnClickListener(null);
    phoneOrderView = null;
  }
}
