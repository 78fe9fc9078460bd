/*
 * Connects the views of the order map layout to an OrderMapActivity and sends taps on six views to
 * its inClisk method. The constructor finds each view under the source root by resource id and
 * assigns it to an activity field. For each clickable view it also attaches a ClickListener and
 * keeps the view in a field of this binding. unbind nulls the activity's fields, then uses those
 * kept references to detach the listeners. Binding happens once, in the constructor on the UI
 * thread, and unbind may run only once after that.
 */
package com.ixsalia.imv.moudle.myorder;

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

import de.hdodenhof.circleimageview.CircleImageView;

import unnamed.ClickListener;
import unnamed.ViewFinder;

public class OrderMapActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is null once unbind has run, and that null is how a repeated unbind is
   * detected.
   */
  private OrderMapActivity target;

  /**
   * The six View fields from here down hold every view that got a listener. Three of them
   * (phone_order, cancle_order, fu_zhi) have no activity field, so these are their only
   * references.
   */
  private View surePayView;

  private View chuxianIvView;

  private View lookDetailView;

  private View phoneOrderView;

  private View cancleOrderView;

  private View fuZhiView;

  /**
   * Marked for the UI thread because it reads views and installs listeners. Each description
   * string names the field or handler that the view serves, as in "field 'sure_pay' and method
   * 'inClisk'".
   */
  @UiThread
  public OrderMapActivity_ViewBinding(final OrderMapActivity target, View source) {
    this.target = target;

    View view;
    // The view with id xianshi_ll is stored in the field timeTv as a LinearLayout. The field name
    // does not follow the id, so trace this view in the layout by its id.
    target.timeTv = ViewFinder.findRequiredViewAsType(source, R.id.xianshi_ll, "field 'timeTv'", LinearLayout.class);
    target.rece_ll = ViewFinder.findRequiredViewAsType(source, R.id.rece_ll, "field 'rece_ll'", LinearLayout.class);
    target.pei_info_order = ViewFinder.findRequiredViewAsType(source, R.id.pei_info_order, "field 'pei_info_order'", LinearLayout.class);
    target.ns = ViewFinder.findRequiredViewAsType(source, R.id.total_ns, "field 'ns'", NestedScrollView.class);
    target.mapView = ViewFinder.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", MapView.class);
    target.peisongyuanOrder = ViewFinder.findRequiredViewAsType(source, R.id.peisongyuan_order, "field 'peisongyuanOrder'", TextView.class);
    target.not_pay_time_rl = ViewFinder.findRequiredViewAsType(source, R.id.not_pay_time_rl, "field 'not_pay_time_rl'", RelativeLayout.class);
    target.rece_more = ViewFinder.findRequiredViewAsType(source, R.id.rece_more, "field 'rece_more'", TextView.class);
    target.pick_more = ViewFinder.findRequiredViewAsType(source, R.id.pick_more, "field 'pick_more'", TextView.class);
    target.order_money = ViewFinder.findRequiredViewAsType(source, R.id.order_money, "field 'order_money'", TextView.class);
    target.pickOrder = ViewFinder.findRequiredViewAsType(source, R.id.pick_order, "field 'pickOrder'", TextView.class);
    target.pickAddressOrder = ViewFinder.findRequiredViewAsType(source, R.id.pick_address_order, "field 'pickAddressOrder'", TextView.class);
    target.rece_detail = ViewFinder.findRequiredViewAsType(source, R.id.rece_detail, "field 'rece_detail'", TextView.class);
    target.pick_detail = ViewFinder.findRequiredViewAsType(source, R.id.pick_detail, "field 'pick_detail'", TextView.class);
    target.receOrder = ViewFinder.findRequiredViewAsType(source, R.id.rece_order, "field 'receOrder'", TextView.class);
    target.distanceOrder = ViewFinder.findRequiredViewAsType(source, R.id.distance_order, "field 'distanceOrder'", TextView.class);
    target.receAddressOrder = ViewFinder.findRequiredViewAsType(source, R.id.rece_address_order, "field 'receAddressOrder'", TextView.class);
    target.good_type = ViewFinder.findRequiredViewAsType(source, R.id.good_type, "field 'good_type'", TextView.class);
    target.peisongfeiOrder = ViewFinder.findRequiredViewAsType(source, R.id.peisongfei_order, "field 'peisongfeiOrder'", TextView.class);
    target.bianhaoOrder = ViewFinder.findRequiredViewAsType(source, R.id.bianhao_order, "field 'bianhaoOrder'", TextView.class);
    target.timeOrder = ViewFinder.findRequiredViewAsType(source, R.id.time_order, "field 'timeOrder'", TextView.class);
    target.distance = ViewFinder.findRequiredViewAsType(source, R.id.distance, "field 'distance'", TextView.class);
    target.laiyuanOrder = ViewFinder.findRequiredViewAsType(source, R.id.laiyuan_order, "field 'laiyuanOrder'", TextView.class);
    target.buchongshuomingOrder = ViewFinder.findRequiredViewAsType(source, R.id.buchongshuoming_order, "field 'buchongshuomingOrder'", TextView.class);
    target.status_info_order = ViewFinder.findRequiredViewAsType(source, R.id.status_info_order, "field 'status_info_order'", TextView.class);
    target.not_pay_time = ViewFinder.findRequiredViewAsType(source, R.id.not_pay_time, "field 'not_pay_time'", TextView.class);
    // sure_pay is fetched once as a View, cast to TextView for the activity and kept as
    // surePayView. The same instance then gets the listener, so the field, the handler and unbind
    // all refer to one object.
    view = ViewFinder.findRequiredView(source, R.id.sure_pay, "field 'sure_pay' and method 'inClisk'");
    target.sure_pay = ViewFinder.castView(view, R.id.sure_pay, "field 'sure_pay'", TextView.class);
    surePayView = view;
    // Each of the six listeners passes the tapped View to inClisk. That one method therefore
    // handles sure_pay, chuxian_iv, look_detail, phone_order, cancle_order and fu_zhi, and must
    // tell them apart from the View it receives.
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.inClisk(v);
      }
    });
    target.order_status_rider = ViewFinder.findRequiredViewAsType(source, R.id.order_status_rider, "field 'order_status_rider'", LinearLayout.class);
    // chuxian_iv is the only clickable view here that is cast to ImageView. The other clickable
    // views that have fields are TextViews.
    view = ViewFinder.findRequiredView(source, R.id.chuxian_iv, "field 'chuxian_iv' and method 'inClisk'");
    target.chuxian_iv = ViewFinder.castView(view, R.id.chuxian_iv, "field 'chuxian_iv'", ImageView.class);
    chuxianIvView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.inClisk(v);
      }
    });
    target.not_pay_time_type = ViewFinder.findRequiredViewAsType(source, R.id.not_pay_time_type, "field 'not_pay_time_type'", TextView.class);
    target.pay_time_type = ViewFinder.findRequiredViewAsType(source, R.id.pay_time_type, "field 'pay_time_type'", TextView.class);
    target.yu_yue_time = ViewFinder.findRequiredViewAsType(source, R.id.yu_yue_time, "field 'yu_yue_time'", TextView.class);
    target.not_pay_time_ll = ViewFinder.findRequiredViewAsType(source, R.id.not_pay_time_ll, "field 'not_pay_time_ll'", LinearLayout.class);
    target.pay_time_ll = ViewFinder.findRequiredViewAsType(source, R.id.pay_time_ll, "field 'pay_time_ll'", LinearLayout.class);
    target.app_bar = ViewFinder.findRequiredViewAsType(source, R.id.app_bar, "field 'app_bar'", AppBarLayout.class);
    target.yuGuPrice = ViewFinder.findRequiredViewAsType(source, R.id.yu_gu_price, "field 'yuGuPrice'", TextView.class);
    target.wu_pin_ll = ViewFinder.findRequiredViewAsType(source, R.id.wu_pin_ll, "field 'wu_pin_ll'", LinearLayout.class);
    target.yuGuLl = ViewFinder.findRequiredViewAsType(source, R.id.yu_gu_ll, "field 'yuGuLl'", LinearLayout.class);
    // yuGuView, wu_pin_view and xiaoPiaoView are stored as plain Views with no cast, unlike the
    // typed lookups around them.
    target.yuGuView = ViewFinder.findRequiredView(source, R.id.yu_gu_view, "field 'yuGuView'");
    target.wu_pin_view = ViewFinder.findRequiredView(source, R.id.wu_pin_view, "field 'wu_pin_view'");
    target.xiaoPiaoTv = ViewFinder.findRequiredViewAsType(source, R.id.xiao_piao_tv, "field 'xiaoPiaoTv'", TextView.class);
    target.image_view = ViewFinder.findRequiredViewAsType(source, R.id.image_view, "field 'image_view'", CircleImageView.class);
    view = ViewFinder.findRequiredView(source, R.id.look_detail, "field 'look_detail' and method 'inClisk'");
    target.look_detail = ViewFinder.castView(view, R.id.look_detail, "field 'look_detail'", TextView.class);
    lookDetailView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.inClisk(v);
      }
    });
    target.order_person_image_1 = ViewFinder.findRequiredViewAsType(source, R.id.order_person_image_1, "field 'order_person_image_1'", ImageView.class);
    target.order_person_image_2 = ViewFinder.findRequiredViewAsType(source, R.id.order_person_image_2, "field 'order_person_image_2'", ImageView.class);
    target.xiaoPiaoLl = ViewFinder.findRequiredViewAsType(source, R.id.xiao_piao_ll, "field 'xiaoPiaoLl'", LinearLayout.class);
    target.xiaoPiaoView = ViewFinder.findRequiredView(source, R.id.xiao_piao_view, "field 'xiaoPiaoView'");
    // The last three clickable views, from here on, are bound for their click alone, and the
    // activity cannot reach them through a field.
    view = ViewFinder.findRequiredView(source, R.id.phone_order, "method 'inClisk'");
    phoneOrderView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.inClisk(v);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.cancle_order, "method 'inClisk'");
    cancleOrderView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.inClisk(v);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.fu_zhi, "method 'inClisk'");
    fuZhiView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.inClisk(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderMapActivity target = this.target;
    // A null target is the only sign that unbind has already run, so a repeat call throws
    // IllegalStateException here before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target first means that if a later step throws, the binding still counts as
    // cleared and cannot be unbound again.
    this.target = null;

    // The fields nulled here match the constructor's assignments one for one. A view added to the
    // constructor needs a matching line here, or the activity keeps its reference to that view.
    target.timeTv = null;
    target.rece_ll = null;
    target.pei_info_order = null;
    target.ns = null;
    target.mapView = null;
    target.peisongyuanOrder = null;
    target.not_pay_time_rl = null;
    target.rece_more = null;
    target.pick_more = null;
    target.order_money = null;
    target.pickOrder = null;
    target.pickAddressOrder = null;
    target.rece_detail = null;
    target.pick_detail = null;
    target.receOrder = null;
    target.distanceOrder = null;
    target.receAddressOrder = null;
    target.good_type = null;
    target.peisongfeiOrder = null;
    target.bianhaoOrder = null;
    target.timeOrder = null;
    target.distance = null;
    target.laiyuanOrder = null;
    target.buchongshuomingOrder = null;
    target.status_info_order = null;
    target.not_pay_time = null;
    target.sure_pay = null;
    target.order_status_rider = null;
    target.chuxian_iv = null;
    target.not_pay_time_type = null;
    target.pay_time_type = null;
    target.yu_yue_time = null;
    target.not_pay_time_ll = null;
    target.pay_time_ll = null;
    target.app_bar = null;
    target.yuGuPrice = null;
    target.wu_pin_ll = null;
    target.yuGuLl = null;
    target.yuGuView = null;
    target.wu_pin_view = null;
    target.xiaoPiaoTv = null;
    target.image_view = null;
    target.look_detail = null;
    target.order_person_image_1 = null;
    target.order_person_image_2 = null;
    target.xiaoPiaoLl = null;
    target.xiaoPiaoView = null;

    // Listener removal must use the binding's own fields. The activity's sure_pay, chuxian_iv and
    // look_detail fields were nulled above, and phone_order, cancle_order and fu_zhi never had
    // activity fields.
    surePayView.setOnClickListener(null);
    surePayView = null;
    chuxianIvView.setOnClickListener(null);
    chuxianIvView = null;
    lookDetailView.setOnClickListener(null);
    lookDetailView = null;
    phoneOrderView.setOnClickListener(null);
    phoneOrderView = null;
    cancleOrderView.setOnClickListener(null);
    cancleOrderView = null;
    // fuZhiView is the last reference cleared, after which the binding holds no views and no
    // target.
    fuZhiView.setOnClickListener(null);
    fuZhiView = null;
  }
}
