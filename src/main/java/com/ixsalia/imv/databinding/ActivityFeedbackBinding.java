/*
 * Declares the views of the activity_feedback layout and the FeedbackActivity bound to them, with
 * setView left to a subclass. The static inflate and bind methods create or attach an instance,
 * and the non-deprecated overloads pass DataBindingUtil's default component.
 */
package com.ixsalia.imv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hl.base.weight.TitleBar;
import com.ixsalia.imv.R;
import com.ixsalia.imv.mine.FeedbackActivity;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtFeedback;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final LinearLayout llPic;

  /**
   * Despite the ll prefix, llType is a RelativeLayout; only llPic and llType2 are LinearLayout.
   */
  @NonNull
  public final RelativeLayout llType;

  @NonNull
  public final LinearLayout llType2;

  @NonNull
  public final TitleBar toolbar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tvCount;

  @Bindable
  protected FeedbackActivity mView;

  /**
   * The base class gets the component, root and observed-field count, and the twelve views are
   * then stored in public final fields that never change afterwards.
   */
  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtFeedback, ImageView ivAdd, LinearLayout llPic, RelativeLayout llType,
      LinearLayout llType2, TitleBar toolbar, TextView tv1, TextView tv2, TextView tv3, TextView tv4,
      TextView tv5, TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtFeedback = edtFeedback;
    this.ivAdd = ivAdd;
    this.llPic = llPic;
    this.llType = llType;
    this.llType2 = llType2;
    this.toolbar = toolbar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tvCount = tvCount;
  }

  /**
   * An implementation is expected to store the activity in mView and schedule a rebind.
   */
  public abstract void setView(@Nullable FeedbackActivity view);

  @Nullable
  public FeedbackActivity getView() {
    // Null until setView is called with an activity.
    return mView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is false, a non-null parent only supplies layout parameters for the
    // root; when true, the root is added to it.
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the root is inflated without parent layout parameters.
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
  }

  public static ActivityFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_feedback layout; the result is cast to this type.
    return (ActivityFeedbackBinding)bind(component, view, R.layout.activity_feedback);
  }
}
