/*
 * Declares the data-binding type for the fragment_home layout: final typed references to its
 * views, plus one bindable variable holding a HomeFragment. Instances come from
 * ViewDataBinding.inflateInternal or the inherited static bind, both keyed by
 * R.layout.fragment_home, and the results are cast to this type. Each public inflate and bind
 * overload without a component argument forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(). All creation therefore runs through those two library
 * entry points. Subclasses supply setView, while getView reads the shared mView field.
 */
package com.ixsalia.imv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsalia.imv.R;
import com.ixsalia.imv.main.HomeFragment;

/**
 * The class is abstract because setView has no body here, so only a concrete subclass can be
 * instantiated. getView reads mView directly and does not go through setView.
 */
@SuppressWarnings("deprecation")
public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the protected constructor, so it points at the
   * same view object for the binding's whole life. The declared types (FrameLayout,
   * RelativeLayout, LinearLayoutCompat, ImageButton and others) must agree with the views the
   * layout really holds, because the constructor receives them already typed.
   */
  @NonNull
  public final FrameLayout bgToolbar;

  @NonNull
  public final LinearLayout clContent;

  @NonNull
  public final FrameLayout flAd1;

  @NonNull
  public final FrameLayout flAd2;

  @NonNull
  public final RelativeLayout flBangMai;

  @NonNull
  public final RelativeLayout flBangQu;

  @NonNull
  public final RelativeLayout flBangSong;

  @NonNull
  public final FrameLayout flHome;

  @NonNull
  public final RelativeLayout flHuoYun;

  @NonNull
  public final RelativeLayout flZrzs;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView ivBangMai;

  @NonNull
  public final ImageView ivBangQu;

  @NonNull
  public final ImageView ivBangSong;

  @NonNull
  public final ImageView ivBangban;

  @NonNull
  public final ImageView ivBangmaiBgNew;

  @NonNull
  public final ImageView ivBanyunhuowu;

  @NonNull
  public final ImageView ivBigService;

  @NonNull
  public final ImageView ivCantingPaidui;

  @NonNull
  public final ImageView ivCoupon;

  @NonNull
  public final ImageView ivCouponBar;

  @NonNull
  public final ImageView ivDaijia;

  @NonNull
  public final ImageView ivHomeRecharge;

  @NonNull
  public final ImageView ivHuoYun;

  @NonNull
  public final ImageView ivJiaruqishou;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageButton ivMessageNew;

  @NonNull
  public final ImageView ivMine;

  @NonNull
  public final ImageButton ivMineNew;

  @NonNull
  public final ImageView ivMsgBar;

  @NonNull
  public final ImageView ivNotice;

  @NonNull
  public final ImageView ivPaidui;

  @NonNull
  public final ImageView ivQuannengzhushou;

  @NonNull
  public final ImageView ivWannengPaidui;

  @NonNull
  public final ImageView ivWzazs;

  @NonNull
  public final ImageView ivZdlife;

  @NonNull
  public final ImageView ivZrzs;

  @NonNull
  public final LinearLayout llAdvertising;

  @NonNull
  public final LinearLayout llChoose;

  @NonNull
  public final LinearLayoutCompat llDaijia;

  @NonNull
  public final LinearLayout llNotice;

  @NonNull
  public final LinearLayoutCompat llZd;

  @NonNull
  public final NestedScrollView nslContent;

  @NonNull
  public final RelativeLayout rlHuoyun;

  @NonNull
  public final RelativeLayout rlPaotui;

  @NonNull
  public final RelativeLayout tlHome;

  @NonNull
  public final TextView tvBangMai;

  @NonNull
  public final TextView tvBangQu;

  @NonNull
  public final TextView tvBangSong;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvHuoYun;

  @NonNull
  public final TextView tvHuoyunNew;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvPaotui;

  @NonNull
  public final TextView tvTitleNew;

  @NonNull
  public final TextView tvZrzs;

  @NonNull
  public final View viewBgMsg;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewHuoyun;

  @NonNull
  public final View viewPaotui;

  @Bindable
  protected HomeFragment mView;

  /**
   * Hands the binding component, root view and count of locally observed fields to
   * ViewDataBinding, then stores each view argument in the field of the same name. Many arguments
   * share a type, so if two were passed in the wrong order the compiler would not catch it; the
   * argument order must match the assignments.
   */
  @SuppressWarnings("deprecation")
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bgToolbar, LinearLayout clContent, FrameLayout flAd1, FrameLayout flAd2,
      RelativeLayout flBangMai, RelativeLayout flBangQu, RelativeLayout flBangSong,
      FrameLayout flHome, RelativeLayout flHuoYun, RelativeLayout flZrzs, ImageView imageView2,
      ImageView ivBangMai, ImageView ivBangQu, ImageView ivBangSong, ImageView ivBangban,
      ImageView ivBangmaiBgNew, ImageView ivBanyunhuowu, ImageView ivBigService,
      ImageView ivCantingPaidui, ImageView ivCoupon, ImageView ivCouponBar, ImageView ivDaijia,
      ImageView ivHomeRecharge, ImageView ivHuoYun, ImageView ivJiaruqishou, ImageView ivLocation,
      ImageButton ivMessageNew, ImageView ivMine, ImageButton ivMineNew, ImageView ivMsgBar,
      ImageView ivNotice, ImageView ivPaidui, ImageView ivQuannengzhushou,
      ImageView ivWannengPaidui, ImageView ivWzazs, ImageView ivZdlife, ImageView ivZrzs,
      LinearLayout llAdvertising, LinearLayout llChoose, LinearLayoutCompat llDaijia,
      LinearLayout llNotice, LinearLayoutCompat llZd, NestedScrollView nslContent,
      RelativeLayout rlHuoyun, RelativeLayout rlPaotui, RelativeLayout tlHome, TextView tvBangMai,
      TextView tvBangQu, TextView tvBangSong, TextView tvCoupon, TextView tvHuoYun,
      TextView tvHuoyunNew, TextView tvNotice, TextView tvPaotui, TextView tvTitleNew,
      TextView tvZrzs, View viewBgMsg, View viewDivider, View viewHuoyun, View viewPaotui) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgToolbar = bgToolbar;
    this.clContent = clContent;
    this.flAd1 = flAd1;
    this.flAd2 = flAd2;
    this.flBangMai = flBangMai;
    this.flBangQu = flBangQu;
    this.flBangSong = flBangSong;
    this.flHome = flHome;
    this.flHuoYun = flHuoYun;
    this.flZrzs = flZrzs;
    this.imageView2 = imageView2;
    this.ivBangMai = ivBangMai;
    this.ivBangQu = ivBangQu;
    this.ivBangSong = ivBangSong;
    this.ivBangban = ivBangban;
    this.ivBangmaiBgNew = ivBangmaiBgNew;
    this.ivBanyunhuowu = ivBanyunhuowu;
    this.ivBigService = ivBigService;
    this.ivCantingPaidui = ivCantingPaidui;
    this.ivCoupon = ivCoupon;
    this.ivCouponBar = ivCouponBar;
    this.ivDaijia = ivDaijia;
    this.ivHomeRecharge = ivHomeRecharge;
    this.ivHuoYun = ivHuoYun;
    this.ivJiaruqishou = ivJiaruqishou;
    this.ivLocation = ivLocation;
    this.ivMessageNew = ivMessageNew;
    this.ivMine = ivMine;
    this.ivMineNew = ivMineNew;
    this.ivMsgBar = ivMsgBar;
    this.ivNotice = ivNotice;
    this.ivPaidui = ivPaidui;
    this.ivQuannengzhushou = ivQuannengzhushou;
    this.ivWannengPaidui = ivWannengPaidui;
    this.ivWzazs = ivWzazs;
    this.ivZdlife = ivZdlife;
    this.ivZrzs = ivZrzs;
    this.llAdvertising = llAdvertising;
    this.llChoose = llChoose;
    this.llDaijia = llDaijia;
    this.llNotice = llNotice;
    this.llZd = llZd;
    this.nslContent = nslContent;
    this.rlHuoyun = rlHuoyun;
    this.rlPaotui = rlPaotui;
    this.tlHome = tlHome;
    this.tvBangMai = tvBangMai;
    this.tvBangQu = tvBangQu;
    this.tvBangSong = tvBangSong;
    this.tvCoupon = tvCoupon;
    this.tvHuoYun = tvHuoYun;
    this.tvHuoyunNew = tvHuoyunNew;
    this.tvNotice = tvNotice;
    this.tvPaotui = tvPaotui;
    this.tvTitleNew = tvTitleNew;
    this.tvZrzs = tvZrzs;
    this.viewBgMsg = viewBgMsg;
    this.viewDivider = viewDivider;
    this.viewHuoyun = viewHuoyun;
    this.viewPaotui = viewPaotui;
  }

  public abstract void setView(@Nullable HomeFragment view);

  @Nullable
  public HomeFragment getView() {
    return mView;
  }

  /**
   * Uses the default component registered through DataBindingUtil, which is null when none has
   * been set.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_home under root, attaching it when attachToRoot is true,
    // and returns the binding built for that layout. The cast holds as long as that binding is of
    // this type.
    return (FragmentHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  /**
   * The layout is created detached, with no parent, using the default component.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return (FragmentHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * Binds an already inflated fragment_home view instead of inflating a new one, using the default
   * component.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind with this layout id, so it builds the binding for that
    // layout around the given view.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
