/*
 * Holds typed references to the views of the layout activity_create_huo_yun_order and one bindable
 * CreateHuoYunOrderActivity variable. The static inflate and bind factories hand the layout
 * resource to the ViewDataBinding base class, which creates or locates the views. It then returns
 * an instance with every view field filled in. A caller first obtains a binding from one of these
 * factories, then passes the activity to setView so layout expressions can reach it. Callers then
 * read views such as the weight field or the vehicle list directly from the public fields.
 */
package com.ixsalia.imv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.hl.base.weight.TitleBar;
import com.ixsalia.imv.R;
import com.ixsalia.imv.order.CreateHuoYunOrderActivity;

/**
 * Abstract because setView has no body here. Instances come only from the static factories below,
 * since the constructor is protected.
 */
public abstract class ActivityCreateHuoYunOrderBinding extends ViewDataBinding {
  /**
   * Every view field is public, final and annotated non-null. Each is assigned exactly once in the
   * constructor, so the set of reachable views cannot change after the binding exists.
   */
  @NonNull
  public final Button btReplace;

  @NonNull
  public final ConstraintLayout clAddressPick;

  @NonNull
  public final LinearLayout clBottom;

  /**
   * Goods weight input; callers read and write its text directly. Nothing in this class watches or
   * validates the value.
   */
  @NonNull
  public final EditText edtGoodsWeight;

  @NonNull
  public final FrameLayout flBaojia;

  @NonNull
  public final FrameLayout flCoupon;

  @NonNull
  public final FrameLayout flDeliveryTime;

  @NonNull
  public final FrameLayout flDirectDelivery;

  @NonNull
  public final FrameLayout flFee;

  @NonNull
  public final ConstraintLayout flGoodsWeight;

  @NonNull
  public final FrameLayout flReceiveCode;

  @NonNull
  public final FrameLayout flRemark;

  @NonNull
  public final FrameLayout flScan;

  @NonNull
  public final Guideline gl1;

  @NonNull
  public final ImageView ivAddressSwitch;

  @NonNull
  public final ImageView ivDirectDelivery;

  @NonNull
  public final ImageView ivReceiveCode;

  @NonNull
  public final ImageView ivVehicleTitle;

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
  public final NestedScrollView ntBg;

  @NonNull
  public final RelativeLayout rlBiaozhun;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlZrzs;

  /**
   * List of vehicle choices, exposed as a plain RecyclerView. Whoever holds the binding must
   * attach an adapter and layout manager.
   */
  @NonNull
  public final RecyclerView rvVehicle;

  @NonNull
  public final TabLayout tlVehicle;

  /**
   * A TitleBar from com.hl.base.weight, kept as a typed field so callers need no cast to reach its
   * own methods.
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
  public final TextView tvCommentPick;

  @NonNull
  public final TextView tvCommentReceive;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvCreateOrder;

  @NonNull
  public final TextView tvDeliveryTime;

  @NonNull
  public final TextView tvDirectDelivery;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvPick;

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

  @NonNull
  public final TextView tvScan;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvVehicle;

  @NonNull
  public final View viewClickWeight;

  @NonNull
  public final TextView viewReceive;

  /**
   * The only bindable variable of this binding, a reference to the screen's activity. It stays
   * null until a value is assigned, for example through setView.
   */
  @Bindable
  protected CreateHuoYunOrderActivity mView;

  /**
   * Takes one argument per view field, in the same order as the field declarations. A caller that
   * passes views in a different order would leave fields pointing at the wrong widgets.
   */
  protected ActivityCreateHuoYunOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btReplace, ConstraintLayout clAddressPick, LinearLayout clBottom,
      EditText edtGoodsWeight, FrameLayout flBaojia, FrameLayout flCoupon,
      FrameLayout flDeliveryTime, FrameLayout flDirectDelivery, FrameLayout flFee,
      ConstraintLayout flGoodsWeight, FrameLayout flReceiveCode, FrameLayout flRemark,
      FrameLayout flScan, Guideline gl1, ImageView ivAddressSwitch, ImageView ivDirectDelivery,
      ImageView ivReceiveCode, ImageView ivVehicleTitle, ImageView ivWeightAdd,
      ImageView ivWeightLess, ImageView ivWenhao, ImageView ivZrzsCheck, ImageView ivZrzsCheck2,
      View line1, NestedScrollView ntBg, RelativeLayout rlBiaozhun, RelativeLayout rlTitle,
      RelativeLayout rlZrzs, RecyclerView rvVehicle, TabLayout tlVehicle, TitleBar toolbar,
      TextView tvAddressDetailPick, TextView tvAddressDetailReceive, TextView tvAddressNamePick,
      TextView tvAddressNameReceive, TextView tvBaojia, TextView tvCommentPick,
      TextView tvCommentReceive, TextView tvCoupon, TextView tvCreateOrder,
      TextView tvDeliveryTime, TextView tvDirectDelivery, TextView tvFee, TextView tvHint,
      TextView tvPick, TextView tvPrice, TextView tvPrice1, TextView tvPrice2, TextView tvPriceDetail,
      TextView tvReceiveCode, TextView tvRemark, TextView tvScan, TextView tvTitle, TextView tvTitle2,
      TextView tvVehicle, View viewClickWeight, TextView viewReceive) {
    // The base class keeps the binding component and the root view. It also takes
    // _localFieldCount, the number of observable local fields it must track; this value has to be
    // passed before the view fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btReplace = btReplace;
    this.clAddressPick = clAddressPick;
    this.clBottom = clBottom;
    this.edtGoodsWeight = edtGoodsWeight;
    this.flBaojia = flBaojia;
    this.flCoupon = flCoupon;
    this.flDeliveryTime = flDeliveryTime;
    this.flDirectDelivery = flDirectDelivery;
    this.flFee = flFee;
    this.flGoodsWeight = flGoodsWeight;
    this.flReceiveCode = flReceiveCode;
    this.flRemark = flRemark;
    this.flScan = flScan;
    this.gl1 = gl1;
    this.ivAddressSwitch = ivAddressSwitch;
    this.ivDirectDelivery = ivDirectDelivery;
    this.ivReceiveCode = ivReceiveCode;
    this.ivVehicleTitle = ivVehicleTitle;
    this.ivWeightAdd = ivWeightAdd;
    this.ivWeightLess = ivWeightLess;
    this.ivWenhao = ivWenhao;
    this.ivZrzsCheck = ivZrzsCheck;
    this.ivZrzsCheck2 = ivZrzsCheck2;
    this.line1 = line1;
    this.ntBg = ntBg;
    this.rlBiaozhun = rlBiaozhun;
    this.rlTitle = rlTitle;
    this.rlZrzs = rlZrzs;
    this.rvVehicle = rvVehicle;
    this.tlVehicle = tlVehicle;
    this.toolbar = toolbar;
    this.tvAddressDetailPick = tvAddressDetailPick;
    this.tvAddressDetailReceive = tvAddressDetailReceive;
    this.tvAddressNamePick = tvAddressNamePick;
    this.tvAddressNameReceive = tvAddressNameReceive;
    this.tvBaojia = tvBaojia;
    this.tvCommentPick = tvCommentPick;
    this.tvCommentReceive = tvCommentReceive;
    this.tvCoupon = tvCoupon;
    this.tvCreateOrder = tvCreateOrder;
    this.tvDeliveryTime = tvDeliveryTime;
    this.tvDirectDelivery = tvDirectDelivery;
    this.tvFee = tvFee;
    this.tvHint = tvHint;
    this.tvPick = tvPick;
    this.tvPrice = tvPrice;
    this.tvPrice1 = tvPrice1;
    this.tvPrice2 = tvPrice2;
    this.tvPriceDetail = tvPriceDetail;
    this.tvReceiveCode = tvReceiveCode;
    this.tvRemark = tvRemark;
    this.tvScan = tvScan;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
    this.tvVehicle = tvVehicle;
    this.viewClickWeight = viewClickWeight;
    this.viewReceive = viewReceive;
  }

  /**
   * Concrete subclasses supply the body that stores the activity for the layout's expressions.
   * Passing null is allowed by the annotation.
   */
  public abstract void setView(@Nullable CreateHuoYunOrderActivity view);

  @Nullable
  public CreateHuoYunOrderActivity getView() {
    return mView;
  }

  /**
   * Uses the default binding component from DataBindingUtil. With attachToRoot true, the inflated
   * view is added to root. With false, root serves only to supply layout parameters.
   */
  @NonNull
  public static ActivityCreateHuoYunOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateHuoYunOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout resource with the given inflater, parent and
    // attach flag. It returns the result typed as this binding.
    return ViewDataBinding.<ActivityCreateHuoYunOrderBinding>inflateInternal(inflater, R.layout.activity_create_huo_yun_order, root, attachToRoot, component);
  }

  /**
   * Convenience form for a screen's content view: no parent is given, so the inflated hierarchy is
   * not attached anywhere.
   */
  @NonNull
  public static ActivityCreateHuoYunOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the deprecated two-argument overload. The difference is that it supplies the
    // default component in place of a caller-chosen one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateHuoYunOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new root view is detached and gets no layout
    // parameters from a container. The caller must attach it, for example with setContentView.
    return ViewDataBinding.<ActivityCreateHuoYunOrderBinding>inflateInternal(inflater, R.layout.activity_create_huo_yun_order, null, false, component);
  }

  /**
   * Builds a binding for a view that already exists rather than inflating a new one, again with
   * the default component.
   */
  public static ActivityCreateHuoYunOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateHuoYunOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call is given the same layout resource the inflate methods use. The result is
    // cast to this type, so the view passed in should come from that layout.
    return (ActivityCreateHuoYunOrderBinding)bind(component, view, R.layout.activity_create_huo_yun_order);
  }
}
