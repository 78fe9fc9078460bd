/*
 * Connects an inflated MainActivity layout to the activity. The constructor finds nine views by id
 * and writes them straight into the activity's fields. It also finds sixteen clickable views and
 * gives each a listener that passes the click to the activity's single onClicks method. unbind
 * undoes all of this: it nulls the activity's view fields, removes every listener and drops its
 * own references. One binding supports exactly one unbind.
 */
package com.ixsalia.imv;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.baidu.mapapi.map.MapView;
import com.ixsalia.imv.utils.CustomViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

import unnamed.ViewFinder;
import unnamed.ClickListener;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null as "already cleared".
   */
  private MainActivity target;

  /**
   * These click-only views are kept solely so that unbind can remove their listeners; the activity
   * never receives them.
   */
  private View imageView;
  private View yuETv1l;
  private View companyOrderLl;
  private View messageTv;
  private View leftImage;
  private View couponLinear;
  private View setting;
  private View myOrder;
  private View address;
  private View helpLl;
  private View locationSelf;
  private View cancelView;
  private View mineJieDan;
  private View mineJinXing;
  private View mineWanCheng;
  private View mineZhiFu;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Writing into target's fields directly means those fields in MainActivity must be visible to
    // this class, that is, not private.
    target.mMapView = ViewFinder.findAsType(source, R.id.bmapView, "field 'mMapView'", MapView.class);
    target.mPersonNumber = ViewFinder.findAsType(source, R.id.person_number, "field 'mPersonNumber'", TextView.class);
    target.nameTv = ViewFinder.findAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.yuETv = ViewFinder.findAsType(source, R.id.yu_e_tv, "field 'yuETv'", TextView.class);
    target.youHuiQuanTv = ViewFinder.findAsType(source, R.id.you_hui_quan_tv, "field 'youHuiQuanTv'", TextView.class);
    target.persion_ll = ViewFinder.findAsType(source, R.id.persion_ll, "field 'persion_ll'", LinearLayout.class);
    target.magicIndicator = ViewFinder.findAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.mViewPager = ViewFinder.findAsType(source, R.id.view_pager, "field 'mViewPager'", CustomViewPager.class);
    target.mDrawerLayout = ViewFinder.findAsType(source, R.id.mydrawerlayout, "field 'mDrawerLayout'", DrawerLayout.class);
    // All sixteen listeners call the same target.onClicks with the clicked View, so onClicks must
    // tell the views apart from that argument.
    imageView = ViewFinder.find(source, R.id.image_view, "method 'onClicks'");
    imageView.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        // Uses the captured constructor argument, not this.target, so it does not depend on that
        // field; it is safe only because unbind removes these listeners.
        target.onClicks(v);
      }
    });
    yuETv1l = ViewFinder.find(source, R.id.yu_e_tv_1l, "method 'onClicks'");
    yuETv1l.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
    companyOrderLl = ViewFinder.find(source, R.id.company_order_ll, "method 'onClicks'");
    companyOrderLl.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
    messageTv = ViewFinder.find(source, R.id.message_tv, "method 'onClicks'");
    messageTv.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
    leftImage = ViewFinder.find(source, R.id.left_image, "method 'onClicks'");
    leftImage.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
    couponLinear = ViewFinder.find(source, R.id.coupon_linear, "method 'onClicks'");
    couponLinear.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
    setting = ViewFinder.find(source, R.id.setting, "method 'onClicks'");
    setting.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
    myOrder = ViewFinder.find(source, R.id.my_order, "method 'onClicks'");
    myOrder.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
    address = ViewFinder.find(source, R.id.address, "method 'onClicks'");
    address.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
    helpLl = ViewFinder.find(source, R.id.help_ll, "method 'onClicks'");
    helpLl.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
    locationSelf = ViewFinder.find(source, R.id.location_self, "method 'onClicks'");
    locationSelf.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
    cancelView = ViewFinder.find(source, R.id.cancle_view, "method 'onClicks'");
    cancelView.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
    mineJieDan = ViewFinder.find(source, R.id.mine_jie_dan, "method 'onClicks'");
    mineJieDan.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
    mineJinXing = ViewFinder.find(source, R.id.mine_jin_xing, "method 'onClicks'");
    mineJinXing.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
    mineWanCheng = ViewFinder.find(source, R.id.mine_wan_cheng, "method 'onClicks'");
    mineWanCheng.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
    mineZhiFu = ViewFinder.find(source, R.id.mine_zhi_fu, "method 'onClicks'");
    mineZhiFu.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local first so the fields below can still be nulled after this.target is
    // cleared.
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the work so that any repeated unbind fails at the check above.
    this.target = null;

    // Drops the activity's references to the old view tree, so those views are not kept alive
    // through the activity.
    target.mMapView = null;
    target.mPersonNumber = null;
    target.nameTv = null;
    target.yuETv = null;
    target.youHuiQuanTv = null;
    target.persion_ll = null;
    target.magicIndicator = null;
    target.mViewPager = null;
    target.mDrawerLayout = null;

    // Each listener is an anonymous class that holds the activity. It is removed before the
    // reference is dropped, so the views no longer keep the activity reachable.
    imageView.setOnClickListener(null);
    imageView = null;
    yuETv1l.setOnClickListener(null);
    yuETv1l = null;
    companyOrderLl.setOnClickListener(null);
    companyOrderLl = null;
    messageTv.setOnClickListener(null);
    messageTv = null;
    leftImage.setOnClickListener(null);
    leftImage = null;
    couponLinear.setOnClickListener(null);
    couponLinear = null;
    setting.setOnClickListener(null);
    setting = null;
    myOrder.setOnClickListener(null);
    myOrder = null;
    address.setOnClickListener(null);
    address = null;
    helpLl.setOnClickListener(null);
    helpLl = null;
    locationSelf.setOnClickListener(null);
    locationSelf = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    mineJieDan.setOnClickListener(null);
    mineJieDan = null;
    mineJinXing.setOnClickListener(null);
    mineJinXing = null;
    mineWanCheng.setOnClickListener(null);
    mineWanCheng = null;
    mineZhiFu.setOnClickListener(null);
    mineZhiFu = null;
  }
}
