/*
 * Declares the activity_feedback_new views that have ids as final fields set once by the
 * constructor, plus the bindable mView that a subclass fills through setView. Every inflate and
 * bind factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_feedback_new. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.ixsalia.imv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hl.base.weight.TitleBar;
import com.ixsalia.imv.R;
import com.ixsalia.imv.mine.FeedbackNewActivity;

/**
 * Base type for the activity_feedback_new layout: the views with ids and the bindable
 * FeedbackNewActivity in mView.
 */
public abstract class ActivityFeedbackNewBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtFeedback;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final LinearLayout llPic;

  @NonNull
  public final TitleBar toolbar;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvEmail2;

  /**
   * Subclasses set this in setView and call notifyPropertyChanged so observers of the binding see
   * the change.
   */
  @Bindable
  protected FeedbackNewActivity mView;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks; each
   * view arrives already cast from the subclass's mapped array.
   */
  protected ActivityFeedbackNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtFeedback, EditText etPhoneNumber, ImageView ivAdd, LinearLayout llPic,
      TitleBar toolbar, TextView tvCopy, TextView tvCount, TextView tvEmail2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtFeedback = edtFeedback;
    this.etPhoneNumber = etPhoneNumber;
    this.ivAdd = ivAdd;
    this.llPic = llPic;
    this.toolbar = toolbar;
    this.tvCopy = tvCopy;
    this.tvCount = tvCount;
    this.tvEmail2 = tvEmail2;
  }

  /**
   * Abstract so the layout-specific subclass can also mark itself dirty and schedule a rebind.
   */
  public abstract void setView(@Nullable FeedbackNewActivity view);

  @Nullable
  public FeedbackNewActivity getView() {
    return mView;
  }

  /**
   * With a parent but attachToParent false, the root gets layout params from the parent without
   * being added to it.
   */
  @NonNull
  public static ActivityFeedbackNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedbackNewBinding>inflateInternal(inflater, R.layout.activity_feedback_new, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityFeedbackNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes are not turned into layout params until it is
    // added to a container.
    return ViewDataBinding.<ActivityFeedbackNewBinding>inflateInternal(inflater, R.layout.activity_feedback_new, null, false, component);
  }

  /**
   * view must be the root of an already inflated activity_feedback_new layout.
   */
  public static ActivityFeedbackNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFeedbackNewBinding)bind(component, view, R.layout.activity_feedback_new);
  }
}
