/*
 * Declares the abstract data-binding type for the activity_pic_order_detail layout. It holds one
 * final reference for each view the layout exposes, plus a bindable reference to the
 * PicOrderDetailActivity that receives the screen's clicks. Every static inflate and bind method
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, so callers
 * get back whichever concrete subclass the library maps to the layout. The subclass implements
 * setView and the binding logic; this type only stores the views and returns the activity through
 * getView.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.hl.base.weight.TitleBar;
import com.ixsalia.imv.R;
import com.ixsalia.imv.business.PicOrderDetailActivity;

public abstract class ActivityPicOrderDetailBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and is final, so a caller can hold any of
   * them for as long as it holds the binding.
   */
  @NonNull
  public final ConstraintLayout clAddressPick;

  @NonNull
  public final ConstraintLayout clDispatcher;

  @NonNull
  public final ConstraintLayout clPhotoArrived;

  @NonNull
  public final FrameLayout flOrderDistanceReview;

  @NonNull
  public final FrameLayout flOrderPriceReview;

  @NonNull
  public final Guideline gl1;

  @NonNull
  public final ImageView ivArrived;

  @NonNull
  public final ShapeableImageView ivDispatcherHead;

  @NonNull
  public final ImageView ivDispatcherPhone;

  @NonNull
  public final ImageView ivInStore;

  @NonNull
  public final ImageView ivOrderType;

  @NonNull
  public final ImageView ivPicOrder;

  @NonNull
  public final View line1;

  @NonNull
  public final View linePhotoArrived;

  @NonNull
  public final View lineReview;

  @NonNull
  public final FrameLayout llCoupon;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llReview;

  @NonNull
  public final NestedScrollView nslContent;

  @NonNull
  public final TitleBar toolbar;

  @NonNull
  public final TextView tvAddressDetailPick;

  @NonNull
  public final TextView tvAddressNamePick;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvDispatcherName;

  @NonNull
  public final TextView tvDispatcherRealName;

  @NonNull
  public final TextView tvDispatcherTemp;

  @NonNull
  public final TextView tvGoodsInfo;

  @NonNull
  public final TextView tvOrderArrivedTime;

  @NonNull
  public final TextView tvOrderDistance;

  @NonNull
  public final TextView tvOrderDistanceReview;

  @NonNull
  public final TextView tvOrderMoney;

  @NonNull
  public final TextView tvOrderMoneyDetail;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderNumberCopy;

  @NonNull
  public final TextView tvOrderPricePre;

  @NonNull
  public final TextView tvOrderPriceReview;

  @NonNull
  public final TextView tvOrderRemark;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderStatusSecond;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvPick;

  @NonNull
  public final TextView tvUsernamePick;

  @NonNull
  public final TextView viewReceive;

  /**
   * Activity that handles clicks and supplies the scroll offset. Nothing in this type assigns it,
   * so getView returns null until setView has been called.
   */
  @Bindable
  protected PicOrderDetailActivity mView;

  /**
   * Receives views the subclass has already resolved and only stores them. _localFieldCount is
   * passed on to ViewDataBinding as the number of observable local fields the binding tracks.
   */
  protected ActivityPicOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAddressPick, ConstraintLayout clDispatcher,
      ConstraintLayout clPhotoArrived, FrameLayout flOrderDistanceReview,
      FrameLayout flOrderPriceReview, Guideline gl1, ImageView ivArrived,
      ShapeableImageView ivDispatcherHead, ImageView ivDispatcherPhone, ImageView ivInStore,
      ImageView ivOrderType, ImageView ivPicOrder, View line1, View linePhotoArrived,
      View lineReview, FrameLayout llCoupon, LinearLayout llHeader, LinearLayout llReview,
      NestedScrollView nslContent, TitleBar toolbar, TextView tvAddressDetailPick,
      TextView tvAddressNamePick, TextView tvCoupon, TextView tvDispatcherName,
      TextView tvDispatcherRealName, TextView tvDispatcherTemp, TextView tvGoodsInfo,
      TextView tvOrderArrivedTime, TextView tvOrderDistance, TextView tvOrderDistanceReview,
      TextView tvOrderMoney, TextView tvOrderMoneyDetail, TextView tvOrderNumber,
      TextView tvOrderNumberCopy, TextView tvOrderPricePre, TextView tvOrderPriceReview,
      TextView tvOrderRemark, TextView tvOrderStatus, TextView tvOrderStatusSecond,
      TextView tvOrderTime, TextView tvOrderType, TextView tvPick, TextView tvUsernamePick,
      TextView viewReceive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAddressPick = clAddressPick;
    this.clDispatcher = clDispatcher;
    this.clPhotoArrived = clPhotoArrived;
    this.flOrderDistanceReview = flOrderDistanceReview;
    this.flOrderPriceReview = flOrderPriceReview;
    this.gl1 = gl1;
    this.ivArrived = ivArrived;
    this.ivDispatcherHead = ivDispatcherHead;
    this.ivDispatcherPhone = ivDispatcherPhone;
    this.ivInStore = ivInStore;
    this.ivOrderType = ivOrderType;
    this.ivPicOrder = ivPicOrder;
    this.line1 = line1;
    this.linePhotoArrived = linePhotoArrived;
    this.lineReview = lineReview;
    this.llCoupon = llCoupon;
    this.llHeader = llHeader;
    this.llReview = llReview;
    this.nslContent = nslContent;
    this.toolbar = toolbar;
    this.tvAddressDetailPick = tvAddressDetailPick;
    this.tvAddressNamePick = tvAddressNamePick;
    this.tvCoupon = tvCoupon;
    this.tvDispatcherName = tvDispatcherName;
    this.tvDispatcherRealName = tvDispatcherRealName;
    this.tvDispatcherTemp = tvDispatcherTemp;
    this.tvGoodsInfo = tvGoodsInfo;
    this.tvOrderArrivedTime = tvOrderArrivedTime;
    this.tvOrderDistance = tvOrderDistance;
    this.tvOrderDistanceReview = tvOrderDistanceReview;
    this.tvOrderMoney = tvOrderMoney;
    this.tvOrderMoneyDetail = tvOrderMoneyDetail;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderNumberCopy = tvOrderNumberCopy;
    this.tvOrderPricePre = tvOrderPricePre;
    this.tvOrderPriceReview = tvOrderPriceReview;
    this.tvOrderRemark = tvOrderRemark;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderStatusSecond = tvOrderStatusSecond;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderType = tvOrderType;
    this.tvPick = tvPick;
    this.tvUsernamePick = tvUsernamePick;
    this.viewReceive = viewReceive;
  }

  /**
   * The subclass stores the activity, marks it dirty and schedules a rebind rather than binding
   * immediately.
   */
  public abstract void setView(@Nullable PicOrderDetailActivity view);

  /**
   * Returns whatever setView last stored, and does not force pending bindings to run first.
   */
  @Nullable
  public PicOrderDetailActivity getView() {
    return mView;
  }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil, so it behaves the same as the
   * deprecated overload called with that component.
   */
  @NonNull
  public static ActivityPicOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root only supplies layout params unless attachToRoot is true, in which case the inflated
   * layout is also added to root.
   */
  @NonNull
  public static ActivityPicOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Core inflate path. inflateInternal inflates activity_pic_order_detail and binds the result, so
   * the returned object is the layout's concrete binding class rather than this abstract type.
   */
  @NonNull
  @Deprecated
  public static ActivityPicOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPicOrderDetailBinding>inflateInternal(inflater, R.layout.activity_pic_order_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent: the root gets no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  @Deprecated
  public static ActivityPicOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPicOrderDetailBinding>inflateInternal(inflater, R.layout.activity_pic_order_detail, null, false, component);
  }

  /**
   * Binds a hierarchy that is already inflated, such as one set as the content view, using the
   * default component.
   */
  public static ActivityPicOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when view is the root of an activity_pic_order_detail hierarchy, because
   * the binding returned by bind is chosen by the layout id.
   */
  @Deprecated
  public static ActivityPicOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPicOrderDetailBinding)bind(component, view, R.layout.activity_pic_order_detail);
  }
}
