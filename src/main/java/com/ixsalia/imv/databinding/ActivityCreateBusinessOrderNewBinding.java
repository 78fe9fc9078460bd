/*
 * Holds typed references to the views of the activity_create_business_order_new layout and the one
 * bindable variable, a CreateBusinessOrderNewActivity, that the layout's expressions read. Callers
 * get an instance from one of the static inflate or bind methods; each resolves the layout
 * resource and hands off to ViewDataBinding, which builds the concrete subclass that fills every
 * view field through the protected constructor. After that, the activity is supplied through
 * setView and read back through getView, and the view fields stay fixed for the life of the
 * binding.
 */
package com.ixsalia.imv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.ixsalia.imv.business.CreateBusinessOrderNewActivity;

/**
 * Abstract because setView has no body here; the instance a caller receives is always a subclass
 * produced by ViewDataBinding.inflateInternal or bind.
 */
public abstract class ActivityCreateBusinessOrderNewBinding extends ViewDataBinding {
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
   * Despite the fl prefix shared with the FrameLayout fields, this one is typed ConstraintLayout,
   * so ConstraintLayout-specific calls apply to it and FrameLayout casts would not.
   */
  @NonNull
  public final ConstraintLayout flGoodsWeight;

  @NonNull
  public final FrameLayout flPickCode;

  @NonNull
  public final FrameLayout flReceiveCode;

  @NonNull
  public final FrameLayout flRemark;

  /**
   * A Guideline is a positioning aid inside a ConstraintLayout with no visible content; it is
   * exposed only so its position can be adjusted from code.
   */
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
  public final ImageView ivPriceOne;

  @NonNull
  public final ImageView ivPriceTwo;

  @NonNull
  public final ImageView ivReceiveCode;

  @NonNull
  public final ImageView ivWeightAdd;

  @NonNull
  public final ImageView ivWeightLess;

  @NonNull
  public final ImageView ivWenhao;

  @NonNull
  public final ImageView ivZrzsCheck;

  @NonNull
  public final ImageView ivZrzsCheck2;

  @NonNull
  public final View line1;

  @NonNull
  public final RelativeLayout rlBiaozhun;

  @NonNull
  public final RelativeLayout rlZrzs;

  @NonNull
  public final RecyclerView rvVehicle;

  /**
   * TitleBar comes from the com.hl.base.weight package rather than the Android framework, so its
   * API is whatever that class defines.
   */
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
  public final TextView tvHint;

  @NonNull
  public final TextView tvPick;

  @NonNull
  public final TextView tvPickCode;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceBiaozhun;

  @NonNull
  public final TextView tvPriceDetail;

  @NonNull
  public final TextView tvPriceOne;

  @NonNull
  public final TextView tvPriceTwo;

  @NonNull
  public final TextView tvPriceZrzs;

  @NonNull
  public final TextView tvReceiveCode;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  /**
   * Typed as a plain View, so only View-level methods such as click listeners and visibility are
   * available without a cast.
   */
  @NonNull
  public final View viewClickWeight;

  /**
   * Unlike viewClickWeight, this field is a TextView, so text can be set on it directly.
   */
  @NonNull
  public final TextView viewReceive;

  @Bindable
  protected CreateBusinessOrderNewActivity mView;

  /**
   * The parameter list mirrors the field list in the same order, so adding or removing a view
   * field means changing both places and the subclass call that supplies the arguments.
   */
  protected ActivityCreateBusinessOrderNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clAddressPick, ConstraintLayout clBottom,
      ConstraintLayout clDoublePrice, EditText edtGoodsWeight, FrameLayout flBaojia,
      FrameLayout flBaowen, FrameLayout flCoupon, FrameLayout flDeliveryTime,
      FrameLayout flDirectDelivery, FrameLayout flDistributionRider, FrameLayout flFee,
      ConstraintLayout flGoodsWeight, FrameLayout flPickCode, FrameLayout flReceiveCode,
      FrameLayout flRemark, Guideline gl1, ImageView ivAddressSwitch, ImageView ivBaowen,
      ImageView ivCamera, ImageView ivDirectDelivery, ImageView ivPickCode, ImageView ivPriceOne,
      ImageView ivPriceTwo, ImageView ivReceiveCode, ImageView ivWeightAdd, ImageView ivWeightLess,
      ImageView ivWenhao, ImageView ivZrzsCheck, ImageView ivZrzsCheck2, View line1,
      RelativeLayout rlBiaozhun, RelativeLayout rlZrzs, RecyclerView rvVehicle, TitleBar toolbar,
      TextView tvAddressDetailPick, TextView tvAddressDetailReceive, TextView tvAddressNamePick,
      TextView tvAddressNameReceive, TextView tvBaojia, TextView tvBaowen, TextView tvCommentPick,
      TextView tvCommentReceive, TextView tvCoupon, TextView tvCreateOrder,
      TextView tvCreatePayFaceOrder, TextView tvDeliveryTime, TextView tvDirectDelivery,
      TextView tvDistributionRaider, TextView tvFee, TextView tvHint, TextView tvPick,
      TextView tvPickCode, TextView tvPrice, TextView tvPriceBiaozhun, TextView tvPriceDetail,
      TextView tvPriceOne, TextView tvPriceTwo, TextView tvPriceZrzs, TextView tvReceiveCode,
      TextView tvRemark, TextView tvTitle, TextView tvTitle2, View viewClickWeight,
      TextView viewReceive) {
    // _bindingComponent, _root and _localFieldCount pass to ViewDataBinding unchanged; the base
    // class owns the root view and the observation bookkeeping.
    super(_bindingComponent, _root, _localFieldCount);
    // Plain assignments only: each argument goes into its same-named final field, which is why the
    // fields cannot be swapped out later.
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
    this.ivPriceOne = ivPriceOne;
    this.ivPriceTwo = ivPriceTwo;
    this.ivReceiveCode = ivReceiveCode;
    this.ivWeightAdd = ivWeightAdd;
    this.ivWeightLess = ivWeightLess;
    this.ivWenhao = ivWenhao;
    this.ivZrzsCheck = ivZrzsCheck;
    this.ivZrzsCheck2 = ivZrzsCheck2;
    this.line1 = line1;
    this.rlBiaozhun = rlBiaozhun;
    this.rlZrzs = rlZrzs;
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
    this.tvHint = tvHint;
    this.tvPick = tvPick;
    this.tvPickCode = tvPickCode;
    this.tvPrice = tvPrice;
    this.tvPriceBiaozhun = tvPriceBiaozhun;
    this.tvPriceDetail = tvPriceDetail;
    this.tvPriceOne = tvPriceOne;
    this.tvPriceTwo = tvPriceTwo;
    this.tvPriceZrzs = tvPriceZrzs;
    this.tvReceiveCode = tvReceiveCode;
    this.tvRemark = tvRemark;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
    this.viewClickWeight = viewClickWeight;
    this.viewReceive = viewReceive;
  }

  /**
   * The subclass implements this to store the activity in mView and refresh whatever layout
   * expressions depend on it; passing null is allowed by the annotation.
   */
  public abstract void setView(@Nullable CreateBusinessOrderNewActivity view);

  /**
   * Returns whatever setView last stored, or null if it has not been called.
   */
  @Nullable
  public CreateBusinessOrderNewActivity getView() {
    return mView;
  }

  /**
   * Standard LayoutInflater semantics apply: when attachToRoot is true the inflated layout is
   * added to root, and when false root only supplies layout parameters.
   */
  @NonNull
  public static ActivityCreateBusinessOrderNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the process-wide default component from DataBindingUtil, so this overload behaves
    // like the four-argument one called with that default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateBusinessOrderNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths converge on this call, which inflates the fixed layout resource and
    // returns the binding the base class builds for it.
    return ViewDataBinding.<ActivityCreateBusinessOrderNewBinding>inflateInternal(inflater, R.layout.activity_create_business_order_new, root, attachToRoot, component);
  }

  /**
   * Convenience form with no parent, suited to views that will be attached later, for example
   * through setContentView.
   */
  @NonNull
  public static ActivityCreateBusinessOrderNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateBusinessOrderNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the returned view has no parent and no layout
    // parameters taken from one.
    return ViewDataBinding.<ActivityCreateBusinessOrderNewBinding>inflateInternal(inflater, R.layout.activity_create_business_order_new, null, false, component);
  }

  /**
   * Wraps a view that was already inflated elsewhere, again using the default component.
   */
  public static ActivityCreateBusinessOrderNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view passed in is expected to be the root of activity_create_business_order_new, since the
   * layout id is fixed here.
   */
  @Deprecated
  public static ActivityCreateBusinessOrderNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind method returns a general ViewDataBinding, so the result is cast to this type
    // before it is returned.
    return (ActivityCreateBusinessOrderNewBinding)bind(component, view, R.layout.activity_create_business_order_new);
  }
}
