/*
 * Binds the company order activity's views and click handlers from a source view. The constructor
 * looks up each required view and stores the right image, bang-ding image, magic indicator and
 * view pager into the target's fields. It routes clicks on the right, bang-ding and left images to
 * the target's onViewClicked. unbind reverses this by nulling those fields and detaching the three
 * listeners, and it may run only once.
 */
package com.ixsalia.imv.moudle.company_order;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.ixsalia.imv.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import unnamed.ClickListener;
import unnamed.ViewFinder;

public class CompanyOrderActivity_ViewBinding implements Unbinder {
  private CompanyOrderActivity target;

  /**
   * Kept only so unbind can detach the listener later.
   */
  private View viewRightImage;

  private View viewBangDingImage;

  /**
   * left_image has no field on the target, so this is the only reference through which its
   * listener can be removed.
   */
  private View viewLeftImage;

  @UiThread
  public CompanyOrderActivity_ViewBinding(final CompanyOrderActivity target, View source) {
    this.target = target;

    View view;
    view = ViewFinder.findRequiredView(source, R.id.right_image, "field 'rightImage' and method 'onViewClicked'");
    target.rightImage = ViewFinder.castView(view, R.id.right_image, "field 'rightImage'", ImageView.class);
    viewRightImage = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.bang_ding_image, "field 'bangDingImage' and method 'onViewClicked'");
    target.bangDingImage = ViewFinder.castView(view, R.id.bang_ding_image, "field 'bangDingImage'", ImageView.class);
    viewBangDingImage = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.magicIndicator = ViewFinder.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.mViewPager = ViewFinder.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    // Only the click handler is wired here; the view itself is not assigned to the target.
    view = ViewFinder.findRequiredView(source, R.id.left_image, "method 'onViewClicked'");
    viewLeftImage = view;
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
    CompanyOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest makes a second unbind call fail at the null check above
    // instead of touching already-nulled views.
    this.target = null;

    target.rightImage = null;
    target.bangDingImage = null;
    target.magicIndicator = null;
    target.mViewPager = null;

    // Listeners are removed before the view references are dropped, because afterwards there would
    // be no way to reach them.
    viewRightImage.setOnClickListener(null);
    viewRightImage = null;
    viewBangDingImage.setOnClickListener(null);
    viewBangDingImage = null;
    viewLeftImage.setOnClickListener(null);
    viewLeftImage = null;
  }
}
