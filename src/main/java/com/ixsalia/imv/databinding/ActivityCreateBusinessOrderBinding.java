/*
 * Exposes the views of the order-creation screen's layout as typed final fields, plus one bindable
 * reference to the activity that shows it. A binding is obtained only through the static inflate
 * or bind factories, which hand the layout resource id to the ViewDataBinding machinery. The
 * inflated instance reaches the constructor with each view already resolved and stores each one
 * once. After that, the activity reference is written through the abstract setView and read back
 * through getView; both work on the shared protected field mView.
 */
package com.ixsalia.imv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hl.base.weight.TitleBar;
import com.ixsalia.imv.R;
import com.ixsalia.imv.business.CreateBusinessOrderActivity;

/**
 * Abstract, so callers never construct it directly; the factories below return a concrete binding
 * for R.layout.activity_create_business_order, typed as this class.
 */
public abstract class ActivityCreateBusinessOrderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAddressPick;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clDoublePrice;

  @NonNull
  public final EditText edtGoodsWeight;

  @NonNull
  public final FrameLayout flBaojia;

  @NonNull
  public final FrameLayout flBaowen;

  @NonNull
  public final FrameLayout flCoupon;

  @NonNull
  public final FrameLayout flDeliveryTime;

  @NonNull
  public final FrameLayout flDirectDelivery;

  @NonNull
  public final FrameLayout flDistributionRider;

  @NonNull
  public final FrameLayout flFee;

  /**
   * Despite its prefix this container is typed as ConstraintLayout, unlike the FrameLayout rows
   * around it, so code treating it as a FrameLayout would fail to cast.
   */
  @NonNull
  public final ConstraintLayout flGoodsWeight;

  @NonNull
  public final FrameLayout flPickCode;

  @NonNull
  public final FrameLayout flReceiveCode;

  @NonNull
  public final FrameLayout flRemark;

  @NonNull
  public final Guideline gl1;

  @NonNull
  public final ImageView ivAddressSwitch;

  @NonNull
  public final ImageView ivBaowen;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivDirectDelivery;

  @NonNull
  public final ImageView ivPickCode;

  @NonNull
  public final ImageView ivPrice1;

  @NonNull
  public final ImageView ivPrice2;

  @NonNull
  public final ImageView ivReceiveCode;

  @NonNull
  public final ImageView ivWeightAdd;

  @NonNull
  public final ImageView ivWeightLess;

  /**
   * Typed as a plain View, so only generic View operations such as visibility or background are
   * available on it without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final RecyclerView rvVehicle;

  @NonNull
  public final TitleBar toolbar;

  @NonNull
  public final TextView tvAddressDetailPick;

  @NonNull
  public final TextView tvAddressDetailReceive;

  @NonNull
  public final TextView tvAddressNamePick;

  @NonNull
  public final TextView tvAddressNameReceive;

  @NonNull
  public final TextView tvBaojia;

  @NonNull
  public final TextView tvBaowen;

  @NonNull
  public final TextView tvCommentPick;

  @NonNull
  public final TextView tvCommentReceive;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvCreateOrder;

  @NonNull
  public final TextView tvCreatePayFaceOrder;

  @NonNull
  public final TextView tvDeliveryTime;

  @NonNull
  public final TextView tvDirectDelivery;

  @NonNull
  public final TextView tvDistributionRaider;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvPick;

  @NonNull
  public final TextView tvPickCode;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPrice1;

  @NonNull
  public final TextView tvPrice2;

  @NonNull
  public final TextView tvPriceDetail;

  @NonNull
  public final TextView tvReceiveCode;

  @NonNull
  public final TextView tvRemark;

  /**
   * A plain View rather than a TextView, so it can take clicks or visibility changes but exposes
   * no text.
   */
  @NonNull
  public final View viewClickWeight;

  /**
   * Although named like a generic view, this field is a TextView, so text can be set on it
   * directly.
   */
  @NonNull
  public final TextView viewReceive;

  /**
   * Stays null until setView is called with an activity; getView returns whatever was last stored
   * here, so callers must handle null.
   */
  @Bindable
  protected CreateBusinessOrderActivity mView;

  /**
   * Parameter order must match the order in which views are passed in by the creating code,
   * because every argument is stored positionally into the field of the same name.
   * _localFieldCount tells ViewDataBinding how many observable local fields it must track.
   */
  protected ActivityCreateBusinessOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clAddressPick, ConstraintLayout clBottom,
      ConstraintLayout clDoublePrice, EditText edtGoodsWeight, FrameLayout flBaojia,
      FrameLayout flBaowen, FrameLayout flCoupon, FrameLayout flDeliveryTime,
      FrameLayout flDirectDelivery, FrameLayout flDistributionRider, FrameLayout flFee,
      ConstraintLayout flGoodsWeight, FrameLayout flPickCode, FrameLayout flReceiveCode,
      FrameLayout flRemark, Guideline gl1, ImageView ivAddressSwitch, ImageView ivBaowen,
      ImageView ivCamera, ImageView ivDirectDelivery, ImageView ivPickCode, ImageView ivPrice1,
      ImageView ivPrice2, ImageView ivReceiveCode, ImageView ivWeightAdd, ImageView ivWeightLess,
      View line1, RecyclerView rvVehicle, TitleBar toolbar, TextView tvAddressDetailPick,
      TextView tvAddressDetailReceive, TextView tvAddressNamePick, TextView tvAddressNameReceive,
      TextView tvBaojia, TextView tvBaowen, TextView tvCommentPick, TextView tvCommentReceive,
      TextView tvCoupon, TextView tvCreateOrder, TextView tvCreatePayFaceOrder,
      TextView tvDeliveryTime, TextView tvDirectDelivery, TextView tvDistributionRaider,
      TextView tvFee, TextView tvPick, TextView tvPickCode, TextView tvPrice, TextView tvPrice1,
      TextView tvPrice2, TextView tvPriceDetail, TextView tvReceiveCode, TextView tvRemark,
      View viewClickWeight, TextView viewReceive) {
    // The superclass call has to come first in Java, so root and component are registered before
    // any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clAddressPick = clAddressPick;
    this.clBottom = clBottom;
    this.clDoublePrice = clDoublePrice;
    this.edtGoodsWeight = edtGoodsWeight;
    this.flBaojia = flBaojia;
    this.flBaowen = flBaowen;
    this.flCoupon = flCoupon;
    this.flDeliveryTime = flDeliveryTime;
    this.flDirectDelivery = flDirectDelivery;
    this.flDistributionRider = flDistributionRider;
    this.flFee = flFee;
    this.flGoodsWeight = flGoodsWeight;
    this.flPickCode = flPickCode;
    this.flReceiveCode = flReceiveCode;
    this.flRemark = flRemark;
    this.gl1 = gl1;
    this.ivAddressSwitch = ivAddressSwitch;
    this.ivBaowen = ivBaowen;
    this.ivCamera = ivCamera;
    this.ivDirectDelivery = ivDirectDelivery;
    this.ivPickCode = ivPickCode;
    this.ivPrice1 = ivPrice1;
    this.ivPrice2 = ivPrice2;
    this.ivReceiveCode = ivReceiveCode;
    this.ivWeightAdd = ivWeightAdd;
    this.ivWeightLess = ivWeightLess;
    this.line1 = line1;
    this.rvVehicle = rvVehicle;
    this.toolbar = toolbar;
    this.tvAddressDetailPick = tvAddressDetailPick;
    this.tvAddressDetailReceive = tvAddressDetailReceive;
    this.tvAddressNamePick = tvAddressNamePick;
    this.tvAddressNameReceive = tvAddressNameReceive;
    this.tvBaojia = tvBaojia;
    this.tvBaowen = tvBaowen;
    this.tvCommentPick = tvCommentPick;
    this.tvCommentReceive = tvCommentReceive;
    this.tvCoupon = tvCoupon;
    this.tvCreateOrder = tvCreateOrder;
    this.tvCreatePayFaceOrder = tvCreatePayFaceOrder;
    this.tvDeliveryTime = tvDeliveryTime;
    this.tvDirectDelivery = tvDirectDelivery;
    this.tvDistributionRaider = tvDistributionRaider;
    this.tvFee = tvFee;
    this.tvPick = tvPick;
    this.tvPickCode = tvPickCode;
    this.tvPrice = tvPrice;
    this.tvPrice1 = tvPrice1;
    this.tvPrice2 = tvPrice2;
    this.tvPriceDetail = tvPriceDetail;
    this.tvReceiveCode = tvReceiveCode;
    this.tvRemark = tvRemark;
    this.viewClickWeight = viewClickWeight;
    this.viewReceive = viewReceive;
  }

  /**
   * Declared abstract so the concrete binding decides how storing the activity into mView is
   * handled; passing null clears the reference.
   */
  public abstract void setView(@Nullable CreateBusinessOrderActivity view);

  /**
   * Returns mView as held, without checks, so it reflects only the last setView call.
   */
  @Nullable
  public CreateBusinessOrderActivity getView() {
    return mView;
  }

  /**
   * Delegates to the four-argument overload with the default binding component, so callers need
   * not pass one; with attachToRoot true and a non-null root, the inflated view is added to root.
   */
  @NonNull
  public static ActivityCreateBusinessOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the fixed layout resource through inflateInternal and returns it typed as this
   * binding; the component argument lets a caller supply its own binding component instead of the
   * default.
   */
  @NonNull
  @Deprecated
  public static ActivityCreateBusinessOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateBusinessOrderBinding>inflateInternal(inflater, R.layout.activity_create_business_order, root, attachToRoot, component);
  }

  /**
   * For callers with no parent view group; it passes on the default component, and the overload it
   * calls uses a null root.
   */
  @NonNull
  public static ActivityCreateBusinessOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Because root is null and attachToRoot is false here, no parent layout params are applied and
   * the returned root view is left detached for the caller to add.
   */
  @NonNull
  @Deprecated
  public static ActivityCreateBusinessOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateBusinessOrderBinding>inflateInternal(inflater, R.layout.activity_create_business_order, null, false, component);
  }

  /**
   * For a view that was already inflated from this layout; uses the default binding component,
   * like the no-component inflate variants.
   */
  public static ActivityCreateBusinessOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateBusinessOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the given layout id, and the cast to this class
    // relies on that id being this screen's layout.
    return (ActivityCreateBusinessOrderBinding)bind(component, view, R.layout.activity_create_business_order);
  }
}
