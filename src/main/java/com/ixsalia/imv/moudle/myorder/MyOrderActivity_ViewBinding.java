/*
 * Finds the activity's tab indicator and pager in the source view and writes them into its fields,
 * then nulls those fields on unbind. The target reference doubles as the bound flag: unbind clears
 * it first, so a second call throws IllegalStateException.
 */
package com.ixsalia.imv.moudle.myorder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.Unbinder;

import com.ixsalia.imv.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import unnamed.ViewFinder;

public class MyOrderActivity_ViewBinding implements Unbinder {
  private MyOrderActivity target;

  @UiThread
  public MyOrderActivity_ViewBinding(MyOrderActivity target, View source) {
    this.target = target;

    target.magicIndicator = ViewFinder.find(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.mViewPager = ViewFinder.find(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator = null;
    target.mViewPager = null;
  }
}
