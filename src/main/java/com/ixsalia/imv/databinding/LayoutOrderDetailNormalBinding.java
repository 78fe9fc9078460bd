/*
 * Declares the typed view fields and factory methods for the normal order-detail layout, and
 * leaves setView abstract for the implementation class. inflate and bind both resolve through
 * ViewDataBinding with R.layout.layout_order_detail_normal, which yields the concrete subclass
 * with every field filled from the view tree. mView holds the OrderDetailNormal controller that
 * the concrete class reads when a click arrives; getView returns it and setView replaces it.
 */
package com.ixsalia.imv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsalia.imv.R;
import com.ixsalia.imv.order.mine.OrderDetailNormal;

/**
 * Each public field is final and filled once in the constructor, so callers read views directly,
 * without findViewById, once inflate or bind returns.
 */
public abstract class LayoutOrderDetailNormalBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAddressPick;

  @NonNull
  public final ConstraintLayout clPhotoArrived;

  @NonNull
  public final Guideline gl1;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivArrived;

  @NonNull
  public final ImageView ivHighOpinion;

  @NonNull
  public final ImageView ivInStore;

  @NonNull
  public final ImageView ivPicOrder;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final FrameLayout llBaowen;

  @NonNull
  public final FrameLayout llCoupon;

  @NonNull
  public final FrameLayout llGoodsInfo;

  @NonNull
  public final LinearLayout llPhotoHighOpinion;

  @NonNull
  public final LinearLayout llPic;

  @NonNull
  public final FrameLayout llReceiveMobile;

  @NonNull
  public final FrameLayout llSafe;

  @NonNull
  public final FrameLayout llTip;

  @NonNull
  public final TextView tvAddressDetailPick;

  @NonNull
  public final TextView tvAddressDetailReceive;

  @NonNull
  public final TextView tvAddressNamePick;

  @NonNull
  public final TextView tvAddressNameReceive;

  @NonNull
  public final TextView tvBaowen;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvGoodsInfo;

  @NonNull
  public final TextView tvLookPhoto;

  @NonNull
  public final TextView tvOrderArrivedTime;

  @NonNull
  public final TextView tvOrderDistance;

  @NonNull
  public final TextView tvOrderMoney;

  @NonNull
  public final TextView tvOrderMoneyDetail;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderNumberCopy;

  @NonNull
  public final TextView tvOrderRemark;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvPick;

  @NonNull
  public final TextView tvReceiveMobile;

  @NonNull
  public final TextView tvSafe;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvUsernamePick;

  @NonNull
  public final TextView tvUsernameReceive;

  @NonNull
  public final TextView viewReceive;

  /**
   * Marked Bindable so the notifyPropertyChanged(1) in setView reaches observers. It stays null
   * until setView runs, and until then clicks do nothing.
   */
  @Bindable
  protected OrderDetailNormal mView;

  /**
   * The parameter order is the contract with the implementation class, which passes views by
   * position. Reordering parameters of the same type, such as the many TextViews, still compiles
   * but silently swaps views.
   */
  protected LayoutOrderDetailNormalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAddressPick, ConstraintLayout clPhotoArrived, Guideline gl1, ImageView ivAdd,
      ImageView ivArrived, ImageView ivHighOpinion, ImageView ivInStore, ImageView ivPicOrder, View line1,
      FrameLayout llBaowen, FrameLayout llCoupon, FrameLayout llGoodsInfo, LinearLayout llPhotoHighOpinion,
      LinearLayout llPic, FrameLayout llReceiveMobile, FrameLayout llSafe, FrameLayout llTip,
      TextView tvAddressDetailPick, TextView tvAddressDetailReceive, TextView tvAddressNamePick,
      TextView tvAddressNameReceive, TextView tvBaowen, TextView tvCoupon, TextView tvGoodsInfo,
      TextView tvLookPhoto, TextView tvOrderArrivedTime, TextView tvOrderDistance, TextView tvOrderMoney,
      TextView tvOrderMoneyDetail, TextView tvOrderNumber, TextView tvOrderNumberCopy, TextView tvOrderRemark,
      TextView tvOrderTime, TextView tvPick, TextView tvReceiveMobile, TextView tvSafe, TextView tvTip,
      TextView tvUsernamePick, TextView tvUsernameReceive, TextView viewReceive) {
    // The implementation passes 0 for _localFieldCount, which matches its lack of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.clAddressPick = clAddressPick;
    this.clPhotoArrived = clPhotoArrived;
    this.gl1 = gl1;
    this.ivAdd = ivAdd;
    this.ivArrived = ivArrived;
    this.ivHighOpinion = ivHighOpinion;
    this.ivInStore = ivInStore;
    this.ivPicOrder = ivPicOrder;
    this.line1 = line1;
    this.llBaowen = llBaowen;
    this.llCoupon = llCoupon;
    this.llGoodsInfo = llGoodsInfo;
    this.llPhotoHighOpinion = llPhotoHighOpinion;
    this.llPic = llPic;
    this.llReceiveMobile = llReceiveMobile;
    this.llSafe = llSafe;
    this.llTip = llTip;
    this.tvAddressDetailPick = tvAddressDetailPick;
    this.tvAddressDetailReceive = tvAddressDetailReceive;
    this.tvAddressNamePick = tvAddressNamePick;
    this.tvAddressNameReceive = tvAddressNameReceive;
    this.tvBaowen = tvBaowen;
    this.tvCoupon = tvCoupon;
    this.tvGoodsInfo = tvGoodsInfo;
    this.tvLookPhoto = tvLookPhoto;
    this.tvOrderArrivedTime = tvOrderArrivedTime;
    this.tvOrderDistance = tvOrderDistance;
    this.tvOrderMoney = tvOrderMoney;
    this.tvOrderMoneyDetail = tvOrderMoneyDetail;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderNumberCopy = tvOrderNumberCopy;
    this.tvOrderRemark = tvOrderRemark;
    this.tvOrderTime = tvOrderTime;
    this.tvPick = tvPick;
    this.tvReceiveMobile = tvReceiveMobile;
    this.tvSafe = tvSafe;
    this.tvTip = tvTip;
    this.tvUsernamePick = tvUsernamePick;
    this.tvUsernameReceive = tvUsernameReceive;
    this.viewReceive = viewReceive;
  }

  /**
   * The implementation stores the controller, sets dirty bit 0x1, notifies property 1 and requests
   * a rebind.
   */
  public abstract void setView(@Nullable OrderDetailNormal View);

  @Nullable
  public OrderDetailNormal getView() {
    return mView;
  }

  @NonNull
  public static LayoutOrderDetailNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the four-argument form with the app-wide default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOrderDetailNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for its root; attachToParent
    // decides whether that root is added to parent.
    return ViewDataBinding.<LayoutOrderDetailNormalBinding>inflateInternal(inflater, R.layout.layout_order_detail_normal, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutOrderDetailNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOrderDetailNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller must add getRoot() to a container itself.
    return ViewDataBinding.<LayoutOrderDetailNormalBinding>inflateInternal(inflater, R.layout.layout_order_detail_normal, null, false, component);
  }

  @NonNull
  public static LayoutOrderDetailNormalBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOrderDetailNormalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from layout_order_detail_normal, which is the layout
    // id passed to the lookup.
    return (LayoutOrderDetailNormalBinding)bind(component, view, R.layout.layout_order_detail_normal);
  }
}
