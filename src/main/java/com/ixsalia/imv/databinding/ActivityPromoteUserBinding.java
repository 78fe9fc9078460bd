/*
 * Holds typed references to the views of the activity_promote_user layout and to the bound
 * PromoteTheUserActivity, and offers static inflate and bind entry points that return the concrete
 * binding for that layout. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_promote_user. The bind overloads cast the binding that ViewDataBinding.bind
 * builds for that layout ID. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), so callers normally need only the inflater, the root or
 * the view.
 */
package com.ixsalia.imv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hl.base.weight.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixsalia.imv.R;
import com.ixsalia.imv.mine.PromoteTheUserActivity;

/**
 * The data-binding base for activity_promote_user. It exposes the views with IDs and the bound
 * PromoteTheUserActivity, and the subclass supplies the click wiring.
 */
public abstract class ActivityPromoteUserBinding extends ViewDataBinding {
  /**
   * Like the other view fields, this one is named after its view ID, here with a capital first
   * letter; renaming the ID in the layout renames the field for every caller.
   */
  @NonNull
  public final TextView InvitedToRecord;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout llHaveDate;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llShareFace;

  @NonNull
  public final LinearLayout llShareFriendCircle;

  @NonNull
  public final LinearLayout llShareFriends;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rlNoDate;

  @NonNull
  public final RecyclerView rvInvite;

  @NonNull
  public final TitleBar toolbar;

  @NonNull
  public final TextView tvDiscountCoupon;

  @NonNull
  public final TextView tvDiscountCoupon2;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvInviteTip;

  @NonNull
  public final TextView tvRewardSubsidiary;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvSuccess;

  /**
   * Written only by the subclass's setView, which also marks it dirty and notifies observers; it
   * holds the last value passed, which may be null.
   */
  @Bindable
  protected PromoteTheUserActivity mView;

  /**
   * The view arguments must come in this order, because the subclass passes them cast from fixed
   * slots of its bindings array; _localFieldCount is how many observable fields the subclass
   * watches.
   */
  protected ActivityPromoteUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView InvitedToRecord, ImageView ivBg, LinearLayout llHaveDate, LinearLayout llShare,
      LinearLayout llShareFace, LinearLayout llShareFriendCircle, LinearLayout llShareFriends,
      SmartRefreshLayout refresh, RelativeLayout rlNoDate, RecyclerView rvInvite, TitleBar toolbar,
      TextView tvDiscountCoupon, TextView tvDiscountCoupon2, TextView tvInvite,
      TextView tvInviteTip, TextView tvRewardSubsidiary, TextView tvShare, TextView tvSuccess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.InvitedToRecord = InvitedToRecord;
    this.ivBg = ivBg;
    this.llHaveDate = llHaveDate;
    this.llShare = llShare;
    this.llShareFace = llShareFace;
    this.llShareFriendCircle = llShareFriendCircle;
    this.llShareFriends = llShareFriends;
    this.refresh = refresh;
    this.rlNoDate = rlNoDate;
    this.rvInvite = rvInvite;
    this.toolbar = toolbar;
    this.tvDiscountCoupon = tvDiscountCoupon;
    this.tvDiscountCoupon2 = tvDiscountCoupon2;
    this.tvInvite = tvInvite;
    this.tvInviteTip = tvInviteTip;
    this.tvRewardSubsidiary = tvRewardSubsidiary;
    this.tvShare = tvShare;
    this.tvSuccess = tvSuccess;
  }

  /**
   * Supplied by the subclass, which stores the value in mView and schedules a rebind.
   */
  public abstract void setView(@Nullable PromoteTheUserActivity view);

  @Nullable
  public PromoteTheUserActivity getView() {
    return mView;
  }

  @NonNull
  public static ActivityPromoteUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a root with attachToRoot false lets the root supply layout parameters without adding
    // the inflated view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPromoteUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPromoteUserBinding>inflateInternal(inflater, R.layout.activity_promote_user, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPromoteUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPromoteUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root has no layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<ActivityPromoteUserBinding>inflateInternal(inflater, R.layout.activity_promote_user, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_promote_user layout. Unlike inflate, the
   * result is not marked non-null.
   */
  public static ActivityPromoteUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPromoteUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the layout ID to ViewDataBinding.bind, which builds or returns the binding for that
    // layout, and casts the result to this type.
    return (ActivityPromoteUserBinding)bind(component, view, R.layout.activity_promote_user);
  }
}
