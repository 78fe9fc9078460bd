/*
 * Connects AddAdressActivity's @BindView fields and @OnClick handler to its layout. The
 * constructor looks up each view by id and stores it in the activity's field. Three views get
 * click listeners that forward to the activity's onClick. unbind reverses this by clearing those
 * fields and listeners, and a second call throws.
 */
package com.ixsalia.imv.moudle.address;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixsalia.imv.R;

import unnamed.ViewFinder;
import unnamed.ClickListener;

public class AddAdressActivity_ViewBinding implements Unbinder {
  private AddAdressActivity target;

  /**
   * These three view fields exist only so unbind can detach the click listeners set in the
   * constructor.
   */
  private View delectLlView;

  private View receiveLlView;

  private View tongXunLuView;

  @UiThread
  public AddAdressActivity_ViewBinding(final AddAdressActivity target, View source) {
    this.target = target;

    View view;
    target.phoneNumberEt = ViewFinder.findViewAsType(source, R.id.phone_number_et, "field 'phoneNumberEt'", EditText.class);
    target.more = ViewFinder.findViewAsType(source, R.id.more, "field 'more'", TextView.class);
    // The delete row is both a bound field and a click target, so the looked-up view serves both.
    view = ViewFinder.findView(source, R.id.delect_ll, "field 'delect_ll' and method 'onClick'");
    target.delect_ll = ViewFinder.findRequiredView(view, R.id.delect_ll, "field 'delect_ll'", RelativeLayout.class);
    delectLlView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.address_name = ViewFinder.findViewAsType(source, R.id.address_name, "field 'address_name'", TextView.class);
    target.detail_et = ViewFinder.findViewAsType(source, R.id.detail, "field 'detail_et'", EditText.class);
    target.personName = ViewFinder.findViewAsType(source, R.id.person_name, "field 'personName'", EditText.class);
    target.yu_yin_tan_chuang = ViewFinder.findViewAsType(source, R.id.yu_yin_tan_chuang, "field 'yu_yin_tan_chuang'", ImageView.class);
    target.phone_yun_yin = ViewFinder.findViewAsType(source, R.id.phone_yun_yin, "field 'phone_yun_yin'", ImageView.class);
    // The receive and contacts rows have no field in the activity; they are looked up only to
    // register the click handler.
    view = ViewFinder.findView(source, R.id.receive_ll, "method 'onClick'");
    receiveLlView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = ViewFinder.findView(source, R.id.tong_xun_lu, "method 'onClick'");
    tongXunLuView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddAdressActivity target = this.target;
    // Clearing target first makes a second unbind fail fast instead of touching fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneNumberEt = null;
    target.more = null;
    target.delect_ll = null;
    target.address_name = null;
    target.detail_et = null;
    target.personName = null;
    target.yu_yin_tan_chuang = null;
    target.phone_yun_yin = null;

    // Removing the listeners ends their references to the activity once the bindings are cleared.
    delectLlView.setOnClickListener(null);
    delectLlView = null;
    receiveLlView.setOnClickListener(null);
    receiveLlView = null;
    tongXunLuView.setOnClickListener(null);
    tongXunLuView = null;
  }
}
