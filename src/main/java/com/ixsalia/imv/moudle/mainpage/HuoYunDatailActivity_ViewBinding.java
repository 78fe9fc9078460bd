/*
 * Assigns the six @BindView fields of HuoYunDatailActivity from the layout rooted at source, and
 * unbind clears them again.
 */
package com.ixsalia.imv.moudle.mainpage;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixsalia.imv.R;

import unnamed.ViewFinder;

public class HuoYunDatailActivity_ViewBinding implements Unbinder {
  private HuoYunDatailActivity target;

  @UiThread
  public HuoYunDatailActivity_ViewBinding(HuoYunDatailActivity target, View source) {
    this.target = target;

    // No view here gets a click listener, so each lookup result goes straight into its activity
    // field and nothing else needs to be kept.
    target.kongJianContent = ViewFinder.findRequiredView(source, R.id.kong_jian_content, "field 'kongJianContent'", TextView.class);
    target.zaiZongContent = ViewFinder.findRequiredView(source, R.id.zai_zong_content, "field 'zaiZongContent'", TextView.class);
    target.canKaoContent = ViewFinder.findRequiredView(source, R.id.can_kao_content, "field 'canKaoContent'", TextView.class);
    target.image = ViewFinder.findRequiredView(source, R.id.image, "field 'image'", ImageView.class);
    target.types = ViewFinder.findRequiredView(source, R.id.type, "field 'types'", TextView.class);
    target.typeImage = ViewFinder.findRequiredView(source, R.id.type_image, "field 'typeImage'", ImageView.class);
  }

  /**
   * A second call throws IllegalStateException, because the first sets target to null before
   * clearing the fields. No listeners were set, so only the six fields need clearing.
   */
  @Override
  @CallSuper
  public void unbind() {
    HuoYunDatailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.kongJianContent = null;
    target.zaiZongContent = null;
    target.canKaoContent = null;
    target.image = null;
    target.types = null;
    target.typeImage = null;
  }
}
