/*
 * Holds typed references to the views of the activity_create_help_buy_order layout, plus one
 * bindable CreateHelpBuyOrderActivity variable, so callers reach those widgets without looking
 * them up by id. An instance comes from an inflate overload, which inflates the layout, or from
 * bind, which wraps a view tree that already exists. Both routes go through ViewDataBinding
 * helpers and pass a binding component, which defaults to DataBindingUtil's default one. The
 * constructor only copies the views it is handed into final fields. The activity variable is
 * written through the abstract setView and read back through getView.
 */
package com.ixsalia.imv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
import com.ixsalia.imv.order.CreateHelpBuyOrderActivity;

public abstract class ActivityCreateHelpBuyOrderBinding extends ViewDataBinding {

  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final ConstraintLayout clAddressPick;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final EditText edtBuyGoodsTip;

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
  public final FrameLayout flNear;

  @NonNull
  public final FrameLayout flPricePre;

  @NonNull
  public final FrameLayout flReceiveCode;

  @NonNull
  public final FrameLayout flScan;

  @NonNull
  public final FrameLayout flShop;

  @NonNull
  public final Guideline gl1;

  @NonNull
  public final ImageView ivBaowen;

  @NonNull
  public final ImageView ivDirectDelivery;

  @NonNull
  public final ImageView ivHelpBg;

  @NonNull
  public final ImageView ivHelpBuyHint;

  @NonNull
  public final ImageView ivNear;

  @NonNull
  public final ImageView ivReceipt;

  @NonNull
  public final ImageView ivReceiveCode;

  @NonNull
  public final ImageView ivShop;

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
  public final RelativeLayout rlHelpMoney;

  @NonNull
  public final RelativeLayout rlZrzs;

  @NonNull
  public final RecyclerView ryTipList;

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
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvBaojia;

  @NonNull
  public final TextView tvBaowen;

  @NonNull
  public final TextView tvBuyGoodsTip;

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
  public final TextView tvHelpBuy;

  @NonNull
  public final TextView tvHeplBuyMoney;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvNear;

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
  public final TextView tvPricePre;

  @NonNull
  public final TextView tvReceipt;

  @NonNull
  public final TextView tvReceive;

  @NonNull
  public final TextView tvReceiveCode;

  @NonNull
  public final TextView tvScan;

  @NonNull
  public final TextView tvShop;

  @NonNull
  public final TextView tvTipTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  @Bindable
  protected CreateHelpBuyOrderActivity mView;

  /**
   * Protected, so only a subclass can build one; callers go through inflate or bind instead.
   * Parameters arrive in the same order as the fields, and each is stored without checks.
   * _localFieldCount tells the base class how many observable local fields the binding tracks.
   */
  protected ActivityCreateHelpBuyOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbAgreement, ConstraintLayout clAddressPick, ConstraintLayout clBottom,
      EditText edtBuyGoodsTip, FrameLayout flBaojia, FrameLayout flBaowen, FrameLayout flCoupon,
      FrameLayout flDeliveryTime, FrameLayout flDirectDelivery, FrameLayout flFee,
      FrameLayout flGoodsInfo, FrameLayout flNear, FrameLayout flPricePre, FrameLayout flReceiveCode,
      FrameLayout flScan, FrameLayout flShop, Guideline gl1, ImageView ivBaowen,
      ImageView ivDirectDelivery, ImageView ivHelpBg, ImageView ivHelpBuyHint, ImageView ivNear,
      ImageView ivReceipt, ImageView ivReceiveCode, ImageView ivShop, ImageView ivWenhao,
      ImageView ivZrzsCheck, ImageView ivZrzsCheck2, View line1, RelativeLayout rlBiaozhun,
      RelativeLayout rlHelpMoney, RelativeLayout rlZrzs, RecyclerView ryTipList, TitleBar toolbar,
      TextView tvAddressDetailPick, TextView tvAddressDetailReceive, TextView tvAddressNamePick,
      TextView tvAddressNameReceive, TextView tvAgreement, TextView tvBaojia, TextView tvBaowen,
      TextView tvBuyGoodsTip, TextView tvCommentPick, TextView tvCommentReceive, TextView tvCoupon,
      TextView tvCreateOrder, TextView tvDeliveryTime, TextView tvDirectDelivery, TextView tvFee,
      TextView tvGoodsInfo, TextView tvHelpBuy, TextView tvHeplBuyMoney, TextView tvHint,
      TextView tvNear, TextView tvPick, TextView tvPrice, TextView tvPrice1, TextView tvPrice2,
      TextView tvPriceDetail, TextView tvPricePre, TextView tvReceipt, TextView tvReceive,
      TextView tvReceiveCode, TextView tvScan, TextView tvShop, TextView tvTipTitle,
      TextView tvTitle, TextView tvTitle2) {
    // Java requires the super call to come first. It hands the binding component, the root view
    // and the local field count to ViewDataBinding before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAgreement = cbAgreement;
    this.clAddressPick = clAddressPick;
    this.clBottom = clBottom;
    this.edtBuyGoodsTip = edtBuyGoodsTip;
    this.flBaojia = flBaojia;
    this.flBaowen = flBaowen;
    this.flCoupon = flCoupon;
    this.flDeliveryTime = flDeliveryTime;
    this.flDirectDelivery = flDirectDelivery;
    this.flFee = flFee;
    this.flGoodsInfo = flGoodsInfo;
    this.flNear = flNear;
    this.flPricePre = flPricePre;
    this.flReceiveCode = flReceiveCode;
    this.flScan = flScan;
    this.flShop = flShop;
    this.gl1 = gl1;
    this.ivBaowen = ivBaowen;
    this.ivDirectDelivery = ivDirectDelivery;
    this.ivHelpBg = ivHelpBg;
    this.ivHelpBuyHint = ivHelpBuyHint;
    this.ivNear = ivNear;
    this.ivReceipt = ivReceipt;
    this.ivReceiveCode = ivReceiveCode;
    this.ivShop = ivShop;
    this.ivWenhao = ivWenhao;
    this.ivZrzsCheck = ivZrzsCheck;
    this.ivZrzsCheck2 = ivZrzsCheck2;
    this.line1 = line1;
    this.rlBiaozhun = rlBiaozhun;
    this.rlHelpMoney = rlHelpMoney;
    this.rlZrzs = rlZrzs;
    this.ryTipList = ryTipList;
    this.toolbar = toolbar;
    this.tvAddressDetailPick = tvAddressDetailPick;
    this.tvAddressDetailReceive = tvAddressDetailReceive;
    this.tvAddressNamePick = tvAddressNamePick;
    this.tvAddressNameReceive = tvAddressNameReceive;
    this.tvAgreement = tvAgreement;
    this.tvBaojia = tvBaojia;
    this.tvBaowen = tvBaowen;
    this.tvBuyGoodsTip = tvBuyGoodsTip;
    this.tvCommentPick = tvCommentPick;
    this.tvCommentReceive = tvCommentReceive;
    this.tvCoupon = tvCoupon;
    this.tvCreateOrder = tvCreateOrder;
    this.tvDeliveryTime = tvDeliveryTime;
    this.tvDirectDelivery = tvDirectDelivery;
    this.tvFee = tvFee;
    this.tvGoodsInfo = tvGoodsInfo;
    this.tvHelpBuy = tvHelpBuy;
    this.tvHeplBuyMoney = tvHeplBuyMoney;
    this.tvHint = tvHint;
    this.tvNear = tvNear;
    this.tvPick = tvPick;
    this.tvPrice = tvPrice;
    this.tvPrice1 = tvPrice1;
    this.tvPrice2 = tvPrice2;
    this.tvPriceDetail = tvPriceDetail;
    this.tvPricePre = tvPricePre;
    this.tvReceipt = tvReceipt;
    this.tvReceive = tvReceive;
    this.tvReceiveCode = tvReceiveCode;
    this.tvScan = tvScan;
    this.tvShop = tvShop;
    this.tvTipTitle = tvTipTitle;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
  }

  /**
   * Abstract, so a concrete subclass decides how storing the activity in mView is reflected in the
   * views. It accepts null, which clears the variable.
   */
  public abstract void setView(@Nullable CreateHelpBuyOrderActivity view);

  /**
   * Returns whatever setView last stored, or null if it has never been called or was given null.
   */
  @Nullable
  public CreateHelpBuyOrderActivity getView() {
    return mView;
  }

  /**
   * Shortest entry point: inflates with no parent and no attachment, using DataBindingUtil's
   * default component. Because no parent is given, the layout params of the XML root are not
   * resolved against any container.
   */
  @NonNull
  public static ActivityCreateHelpBuyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use this when a parent ViewGroup is known. Passing attachToRoot true adds the inflated tree to
   * root. Passing false only uses root to build layout params.
   */
  @NonNull
  public static ActivityCreateHelpBuyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit component. The other inflate overloads funnel into
   * this one or into the two-argument variant below.
   */
  @NonNull
  @Deprecated
  public static ActivityCreateHelpBuyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by resource id and returns the binding typed as this
    // class. The explicit type argument lets the result come back without a cast.
    return ViewDataBinding.<ActivityCreateHelpBuyOrderBinding>inflateInternal(inflater, R.layout.activity_create_help_buy_order, root, attachToRoot, component);
  }

  /**
   * Deprecated overload that takes an explicit component and no parent. It behaves like the
   * root-less path with a caller-chosen component.
   */
  @NonNull
  @Deprecated
  public static ActivityCreateHelpBuyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the view is created detached. The caller must add
    // binding.getRoot() to a hierarchy, or pass it to setContentView.
    return ViewDataBinding.<ActivityCreateHelpBuyOrderBinding>inflateInternal(inflater, R.layout.activity_create_help_buy_order, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one, using the default
   * component.
   */
  public static ActivityCreateHelpBuyOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateHelpBuyOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that view is the root of a tree inflated from
    // activity_create_help_buy_order, since the layout id passed here selects which binding class
    // to build.
    return (ActivityCreateHelpBuyOrderBinding)bind(component, view, R.layout.activity_create_help_buy_order);
  }
}
