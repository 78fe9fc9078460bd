/*
 * Connects WriteAddressActivity's view fields and click handler to an inflated layout. The
 * constructor looks up each view in source and assigns it to the target's fields, then attaches
 * listeners to three clickable views that forward to onViewClicked. unbind reverses this: it nulls
 * the fields and removes the listeners, and it may run only once per binding.
 */
package com.ixsalia.imv.moudle.address;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixsalia.imv.R;

import unnamed.ViewFinder;
import unnamed.ClickListener;

public class WriteAddressActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind call throws because of that.
   */
  private WriteAddressActivity target;

  /**
   * These three clickable views are kept only so unbind can remove their listeners.
   */
  private View tongXunLuView;

  private View addressRlView;

  private View commitView;

  @UiThread
  public WriteAddressActivity_ViewBinding(final WriteAddressActivity target, View source) {
    this.target = target;

    View view;
    target.zhiNengEt = ViewFinder.find(source, R.id.zhi_neng_et, "field 'zhiNengEt'", EditText.class);
    target.phone_yun_yin = ViewFinder.find(source, R.id.phone_yun_yin, "field 'phone_yun_yin'", ImageView.class);
    target.yu_yin_tan_chuang = ViewFinder.find(source, R.id.yu_yin_tan_chuang, "field 'yu_yin_tan_chuang'", ImageView.class);
    target.person = ViewFinder.find(source, R.id.person, "field 'person'", EditText.class);
    target.phone = ViewFinder.find(source, R.id.phone, "field 'phone'", EditText.class);
    target.address_name = ViewFinder.find(source, R.id.address_name, "field 'address_name'", TextView.class);
    target.tishi = ViewFinder.find(source, R.id.tishi, "field 'tishi'", TextView.class);
    target.address = ViewFinder.find(source, R.id.address, "field 'address'", TextView.class);
    target.flower = ViewFinder.find(source, R.id.flower, "field 'flower'", EditText.class);
    // tv_6 and address_view use the untyped lookup because their fields are plain View.
    target.tv_6 = ViewFinder.find(source, R.id.tv_6, "field 'tv_6'");
    target.address_view = ViewFinder.find(source, R.id.address_view, "field 'address_view'");
    // All three clicks go to the same onViewClicked, which switches on the view id.
    view = ViewFinder.find(source, R.id.tong_xun_lu, "method 'onViewClicked'");
    tongXunLuView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = ViewFinder.find(source, R.id.address_rl, "method 'onViewClicked'");
    addressRlView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = ViewFinder.find(source, R.id.commit, "method 'onViewClicked'");
    commitView = view;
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
    WriteAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are released, so any later unbind fails the null check above.
    this.target = null;

    target.zhiNengEt = null;
    target.phone_yun_yin = null;
    target.yu_yin_tan_chuang = null;
    target.person = null;
    target.phone = null;
    target.address_name = null;
    target.tishi = null;
    target.address = null;
    target.flower = null;
    target.tv_6 = null;
    target.address_view = null;

    tongXunLuView.setOnClickListener(null);
    tongXunLuView = null;
    addressRlView.setOnClickListener(null);
    addressRlView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
