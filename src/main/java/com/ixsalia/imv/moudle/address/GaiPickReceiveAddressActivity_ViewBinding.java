/*
 * Finds six views in the layout, assigns them to the activity's fields, and routes clicks on four
 * views to `target.onClick`, which switches on the view id. The four clicked views are kept in
 * this object so that `unbind` can detach their listeners. `unbind` also nulls every field it set
 * and may run only once.
 */
package com.ixsalia.imv.moudle.address;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.baidu.mapapi.map.MapView;
import com.ixsalia.imv.R;

import unnamed.ViewFinder;
import unnamed.ClickListener;

public class GaiPickReceiveAddressActivity_ViewBinding implements Unbinder {
  private GaiPickReceiveAddressActivity target;

  /**
   * These references exist only so `unbind` can remove listeners from views the activity does not
   * store.
   */
  private View changYongView;

  private View searchIconView;

  private View locationSelfView;

  private View leftImageView;

  @UiThread
  public GaiPickReceiveAddressActivity_ViewBinding(final GaiPickReceiveAddressActivity target,
      View source) {
    this.target = target;

    View view;
    target.mMapView = ViewFinder.findRequiredViewAsType(source, R.id.bmapView, "field 'mMapView'", MapView.class);
    target.search_et = ViewFinder.findRequiredViewAsType(source, R.id.search_et, "field 'search_et'", TextView.class);
    target.person_location = ViewFinder.findRequiredViewAsType(source, R.id.person_location, "field 'person_location'", TextView.class);
    target.nearby_address_tv = ViewFinder.findRequiredViewAsType(source, R.id.nearby_address_tv, "field 'nearby_address_tv'", TextView.class);
    // `chang_yong_ll` is both a field and a click source, so it is found as a plain `View`, given
    // a listener, and cast for the field separately.
    view = ViewFinder.findRequiredView(source, R.id.chang_yong_ll, "field 'chang_yong_ll' and method 'onClick'");
    target.chang_yong_ll = ViewFinder.castView(view, R.id.chang_yong_ll, "field 'chang_yong_ll'", LinearLayout.class);
    changYongView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRecyclerView = ViewFinder.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecyclerView'", RecyclerView.class);
    // `left_image_view`, `search_iv` and `location_self` are only click sources and have no field
    // in the activity.
    view = ViewFinder.findRequiredView(source, R.id.left_image_view, "method 'onClick'");
    leftImageView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.search_iv, "method 'onClick'");
    searchIconView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.location_self, "method 'onClick'");
    locationSelfView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GaiPickReceiveAddressActivity target = this.target;
    // A second `unbind` throws, because `target` is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
    target.search_et = null;
    target.person_location = null;
    target.nearby_address_tv = null;
    target.chang_yong_ll = null;
    target.mRecyclerView = null;

    // Listeners are set to null so the views no longer hold the anonymous classes that capture the
    // activity.
    changYongView.setOnClickListener(null);
    changYongView = null;
    searchIconView.setOnClickListener(null);
    searchIconView = null;
    locationSelfView.setOnClickListener(null);
    locationSelfView = null;
    leftImageView.setOnClickListener(null);
    leftImageView = null;
  }
}
