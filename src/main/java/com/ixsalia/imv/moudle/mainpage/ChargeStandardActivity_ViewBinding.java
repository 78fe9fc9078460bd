/*
 * Attaches fourteen views from a ChargeStandardActivity layout to the activity's fields and
 * connects the left_image view to its onClicks method. The constructor looks up each view by
 * resource id and assigns it to the activity, then keeps the clickable view in leftImageView.
 * unbind nulls every assigned field and detaches the click listener. It must run only once,
 * because the target is cleared first and a second call throws.
 */
package com.ixsalia.imv.moudle.mainpage;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixsalia.imv.R;
import com.ixsalia.imv.utils.CustomRecyclerView;

import unnamed.ViewFinder;
import unnamed.ClickListener;

public class ChargeStandardActivity_ViewBinding implements Unbinder {
  private ChargeStandardActivity target;

  /**
   * Kept only so that unbind can remove the click listener; the activity gets no field for this
   * view.
   */
  private View leftImageView;

  @UiThread
  public ChargeStandardActivity_ViewBinding(final ChargeStandardActivity target, View source) {
    this.target = target;

    View view;
    target.mRecycleView = ViewFinder.findViewAsType(source, R.id.recycle_view, "field 'mRecycleView'", RecyclerView.class);
    target.mRecycleViewNight = ViewFinder.findViewAsType(source, R.id.recycle_view_night, "field 'mRecycleViewNight'", RecyclerView.class);
    target.add_price = ViewFinder.findViewAsType(source, R.id.add_price, "field 'add_price'", TextView.class);
    target.zaiZong = ViewFinder.findViewAsType(source, R.id.zai_zong, "field 'zaiZong'", TextView.class);
    target.ve_tv = ViewFinder.findViewAsType(source, R.id.ve_tv, "field 've_tv'", TextView.class);
    target.width = ViewFinder.findViewAsType(source, R.id.width, "field 'width'", TextView.class);
    target.mai_ll = ViewFinder.findViewAsType(source, R.id.mai_ll, "field 'mai_ll'", LinearLayout.class);
    target.ji_ben_ll = ViewFinder.findViewAsType(source, R.id.ji_ben_ll, "field 'ji_ben_ll'", LinearLayout.class);
    target.ye_ll = ViewFinder.findViewAsType(source, R.id.ye_ll, "field 'ye_ll'", LinearLayout.class);
    target.tiJi = ViewFinder.findViewAsType(source, R.id.ti_ji, "field 'tiJi'", TextView.class);
    target.veLl = ViewFinder.findViewAsType(source, R.id.ve_ll, "field 'veLl'", LinearLayout.class);
    target.recycle_view = ViewFinder.findViewAsType(source, R.id.recycle_view_ve, "field 'recycle_view'", CustomRecyclerView.class);
    target.toolbar = ViewFinder.findViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mCollapsingToolbarLayout = ViewFinder.findViewAsType(source, R.id.collapsing_toolbar_layout, "field 'mCollapsingToolbarLayout'", CollapsingToolbarLayout.class);
    // The view looked up here is used only for its click listener, which calls onClicks without
    // passing the view.
    view = ViewFinder.findView(source, R.id.left_image, "method 'onClicks'");
    leftImageView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChargeStandardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind fail at the null check above.
    this.target = null;

    target.mRecycleView = null;
    target.mRecycleViewNight = null;
    target.add_price = null;
    target.zaiZong = null;
    target.ve_tv = null;
    target.width = null;
    target.mai_ll = null;
    target.ji_ben_ll = null;
    target.ye_ll = null;
    target.tiJi = null;
    target.veLl = null;
    target.recycle_view = null;
    target.toolbar = null;
    target.mCollapsingToolbarLayout = null;

    // Removing the listener drops the anonymous class that captures the activity.
    leftImageView.setOnClickListener(null);
    leftImageView = null;
  }
}
