/*
 * Declares the typed view holder for the activity_create_help_send_order layout: one final field
 * per view the layout exposes, plus one bindable variable that holds the
 * CreateHelpSendOrderActivity handling clicks. Instances come from the static inflate and bind
 * factories, which hand the layout resource id to the data binding runtime. The runtime builds the
 * concrete subclass, and that subclass's constructor passes every located view up to the protected
 * constructor here. Clicks only reach the activity after setView has stored it.
 */
package com.ixsalia.imv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hl.base.weight.TitleBar;
import com.ixsalia.imv.R;
import com.ixsalia.imv.order.CreateHelpSendOrderActivity;

/**
 * Abstract because setView and the binding work are supplied by the implementation subclass, so
 * callers can work with this type and its public fields alone.
 */
public abstract class ActivityCreateHelpSendOrderBinding extends ViewDataBinding {
  /**
   * Every view field below is final and assigned once in the constructor, so the references stay
   * fixed for the life of the binding. The NonNull marks promise that the layout contains each of
   * these views.
   */
  @NonNull
  public final ConstraintLayout clAddressPick;

  @NonNull
  public final LinearLayout clBottom;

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
  public final FrameLayout flFee;

  @NonNull
  public final FrameLayout flGoodsInfo;

  @NonNull
  public final FrameLayout flPickCode;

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
  public final ImageView ivBaowen;

  @NonNull
  public final ImageView ivDirectDelivery;

  @NonNull
  public final ImageView ivPickCode;

  @NonNull
  public final ImageView ivReceiveCode;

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
  public final TextView tvDeliveryTime;

  @NonNull
  public final TextView tvDirectDelivery;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvGoodsInfo;

  @NonNull
  public final TextView tvHint;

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

  @NonNull
  public final TextView tvScan;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView viewReceive;

  /**
   * Activity that receives click events; it stays null until setView runs. Bindable gives it the
   * property id that setView announces through notifyPropertyChanged, and it is protected so the
   * subclass can read it when a click arrives.
   */
  @Bindable
  protected CreateHelpSendOrderActivity mView;

  /**
   * Stores each located view in its matching field. The subclass must pass the views in exactly
   * this parameter order: many parameters share a type, so a swapped pair would still compile but
   * put views in the wrong fields. The first three arguments go to ViewDataBinding, where
   * _localFieldCount is the number of observable fields the binding watches.
   */
  protected ActivityCreateHelpSendOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clAddressPick, LinearLayout clBottom,
      FrameLayout flBaojia, FrameLayout flBaowen, FrameLayout flCoupon,
      FrameLayout flDeliveryTime, FrameLayout flDirectDelivery, FrameLayout flFee,
      FrameLayout flGoodsInfo, FrameLayout flPickCode, FrameLayout flReceiveCode,
      FrameLayout flRemark, FrameLayout flScan, Guideline gl1, ImageView ivAddressSwitch,
      ImageView ivBaowen, ImageView ivDirectDelivery, ImageView ivPickCode,
      ImageView ivReceiveCode, ImageView ivWenhao, ImageView ivZrzsCheck, ImageView ivZrzsCheck2,
      View line1, RelativeLayout rlBiaozhun, RelativeLayout rlZrzs, TitleBar toolbar,
      TextView tvAddressDetailPick, TextView tvAddressDetailReceive, TextView tvAddressNamePick,
      TextView tvAddressNameReceive, TextView tvBaojia, TextView tvBaowen, TextView tvCommentPick,
      TextView tvCommentReceive, TextView tvCoupon, TextView tvCreateOrder, TextView tvDeliveryTime,
      TextView tvDirectDelivery, TextView tvFee, TextView tvGoodsInfo, TextView tvHint,
      TextView tvPick, TextView tvPickCode, TextView tvPrice, TextView tvPrice1, TextView tvPrice2,
      TextView tvPriceDetail, TextView tvReceiveCode, TextView tvRemark, TextView tvScan,
      TextView tvTitle, TextView tvTitle2, TextView viewReceive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAddressPick = clAddressPick;
    this.clBottom = clBottom;
    this.flBaojia = flBaojia;
    this.flBaowen = flBaowen;
    this.flCoupon = flCoupon;
    this.flDeliveryTime = flDeliveryTime;
    this.flDirectDelivery = flDirectDelivery;
    this.flFee = flFee;
    this.flGoodsInfo = flGoodsInfo;
    this.flPickCode = flPickCode;
    this.flReceiveCode = flReceiveCode;
    this.flRemark = flRemark;
    this.flScan = flScan;
    this.gl1 = gl1;
    this.ivAddressSwitch = ivAddressSwitch;
    this.ivBaowen = ivBaowen;
    this.ivDirectDelivery = ivDirectDelivery;
    this.ivPickCode = ivPickCode;
    this.ivReceiveCode = ivReceiveCode;
    this.ivWenhao = ivWenhao;
    this.ivZrzsCheck = ivZrzsCheck;
    this.ivZrzsCheck2 = ivZrzsCheck2;
    this.line1 = line1;
    this.rlBiaozhun = rlBiaozhun;
    this.rlZrzs = rlZrzs;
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
    this.tvDeliveryTime = tvDeliveryTime;
    this.tvDirectDelivery = tvDirectDelivery;
    this.tvFee = tvFee;
    this.tvGoodsInfo = tvGoodsInfo;
    this.tvHint = tvHint;
    this.tvPick = tvPick;
    this.tvPickCode = tvPickCode;
    this.tvPrice = tvPrice;
    this.tvPrice1 = tvPrice1;
    this.tvPrice2 = tvPrice2;
    this.tvPriceDetail = tvPriceDetail;
    this.tvReceiveCode = tvReceiveCode;
    this.tvRemark = tvRemark;
    this.tvScan = tvScan;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
    this.viewReceive = viewReceive;
  }

  /**
   * The subclass implements this, also marking the binding dirty and requesting a rebind. Passing
   * null makes later clicks do nothing.
   */
  public abstract void setView(@Nullable CreateHelpSendOrderActivity view);

  /**
   * Returns whatever setView last stored, or null if it was never called.
   */
  @Nullable
  public CreateHelpSendOrderActivity getView() {
    return mView;
  }

  /**
   * Uses the app-wide default binding component, which is null unless
   * DataBindingUtil.setDefaultComponent was called. With attachToRoot true the inflated tree is
   * added to root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityCreateHelpSendOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to inflateInternal with this layout's resource id; the runtime returns the concrete
   * subclass, typed here as this abstract class.
   */
  @NonNull
  @Deprecated
  public static ActivityCreateHelpSendOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateHelpSendOrderBinding>inflateInternal(inflater, R.layout.activity_create_help_send_order, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
   * hierarchy itself.
   */
  @NonNull
  public static ActivityCreateHelpSendOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the two-argument form but takes an explicit component; the null parent and the false
   * attachToRoot are fixed.
   */
  @NonNull
  @Deprecated
  public static ActivityCreateHelpSendOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateHelpSendOrderBinding>inflateInternal(inflater, R.layout.activity_create_help_send_order, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one, using the
   * default component.
   */
  public static ActivityCreateHelpSendOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base bind result to this type; the layout id tells the runtime which binding class
   * to build for the view.
   */
  @Deprecated
  public static ActivityCreateHelpSendOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCreateHelpSendOrderBinding)bind(component, view, R.layout.activity_create_help_send_order);
  }
}
