/*
 * Gives typed access to the views of the activity_dispatcher layout, whose root is a LinearLayout.
 * Both inflate methods end in bind, which is also the way in for an already inflated root. bind
 * looks up sixteen child views by id in a fixed order. It either builds the binding or throws,
 * naming the first view it could not find. An instance holds nothing but these final view
 * references, so it needs no setup after construction.
 */
package com.ixsalia.imv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.hl.base.weight.TitleBar;
import com.ixsalia.imv.R;

public final class ActivityDispatcherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clAccount;

  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final ImageView ivPingjia;

  @NonNull
  public final View line3;

  @NonNull
  public final LinearLayoutCompat llAddBlacklist;

  @NonNull
  public final RecyclerView rvPingjia;

  @NonNull
  public final TitleBar toolbar;

  @NonNull
  public final TextView tvDangyuan;

  @NonNull
  public final TextView tvDispatcherName;

  @NonNull
  public final TextView tvJunren;

  @NonNull
  public final TextView tvNumDay;

  @NonNull
  public final TextView tvNumFive;

  @NonNull
  public final TextView tvNumOrder;

  @NonNull
  public final TextView tvPingjia;

  @NonNull
  public final TextView tvRealName;

  @NonNull
  public final TextView tvXing;

  /**
   * Private, so every instance comes from bind, which has already checked that none of the
   * arguments is null.
   */
  private ActivityDispatcherBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clAccount, @NonNull ShapeableImageView ivHead,
      @NonNull ImageView ivPingjia, @NonNull View line3,
      @NonNull LinearLayoutCompat llAddBlacklist, @NonNull RecyclerView rvPingjia,
      @NonNull TitleBar toolbar, @NonNull TextView tvDangyuan, @NonNull TextView tvDispatcherName,
      @NonNull TextView tvJunren, @NonNull TextView tvNumDay, @NonNull TextView tvNumFive,
      @NonNull TextView tvNumOrder, @NonNull TextView tvPingjia, @NonNull TextView tvRealName,
      @NonNull TextView tvXing) {
    this.rootView = rootView;
    this.clAccount = clAccount;
    this.ivHead = ivHead;
    this.ivPingjia = ivPingjia;
    this.line3 = line3;
    this.llAddBlacklist = llAddBlacklist;
    this.rvPingjia = rvPingjia;
    this.toolbar = toolbar;
    this.tvDangyuan = tvDangyuan;
    this.tvDispatcherName = tvDispatcherName;
    this.tvJunren = tvJunren;
    this.tvNumDay = tvNumDay;
    this.tvNumFive = tvNumFive;
    this.tvNumOrder = tvNumOrder;
    this.tvPingjia = tvPingjia;
    this.tvRealName = tvRealName;
    this.tvXing = tvXing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDispatcherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDispatcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root and
    // attaching is done by hand below; a non-null parent still lets the inflater build matching
    // layout params.
    View root = inflater.inflate(R.layout.activity_dispatcher, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDispatcherBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingName;
    // The labeled block lets each failed lookup jump straight to the throw after it, and the
    // success path returns from inside the block. Lookups run in field order, so only the first
    // missing view is reported: for a layout lacking both tv_num_day and tv_xing, the message ends
    // in tvNumDay.
    missingId: {
      missingName = "clAccount";
      ConstraintLayout clAccount = rootView.findViewById(R.id.cl_account);
      if (clAccount == null) {
        break missingId;
      }

      missingName = "ivHead";
      ShapeableImageView ivHead = rootView.findViewById(R.id.iv_head);
      if (ivHead == null) {
        break missingId;
      }

      missingName = "ivPingjia";
      ImageView ivPingjia = rootView.findViewById(R.id.iv_pingjia);
      if (ivPingjia == null) {
        break missingId;
      }

      missingName = "line3";
      View line3 = rootView.findViewById(R.id.line3);
      if (line3 == null) {
        break missingId;
      }

      missingName = "llAddBlacklist";
      LinearLayoutCompat llAddBlacklist = rootView.findViewById(R.id.ll_add_blacklist);
      if (llAddBlacklist == null) {
        break missingId;
      }

      missingName = "rvPingjia";
      RecyclerView rvPingjia = rootView.findViewById(R.id.rv_pingjia);
      if (rvPingjia == null) {
        break missingId;
      }

      missingName = "toolbar";
      TitleBar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      missingName = "tvDangyuan";
      TextView tvDangyuan = rootView.findViewById(R.id.tv_dangyuan);
      if (tvDangyuan == null) {
        break missingId;
      }

      missingName = "tvDispatcherName";
      TextView tvDispatcherName = rootView.findViewById(R.id.tv_dispatcher_name);
      if (tvDispatcherName == null) {
        break missingId;
      }

      missingName = "tvJunren";
      TextView tvJunren = rootView.findViewById(R.id.tv_junren);
      if (tvJunren == null) {
        break missingId;
      }

      missingName = "tvNumDay";
      TextView tvNumDay = rootView.findViewById(R.id.tv_num_day);
      if (tvNumDay == null) {
        break missingId;
      }

      missingName = "tvNumFive";
      TextView tvNumFive = rootView.findViewById(R.id.tv_num_five);
      if (tvNumFive == null) {
        break missingId;
      }

      missingName = "tvNumOrder";
      TextView tvNumOrder = rootView.findViewById(R.id.tv_num_order);
      if (tvNumOrder == null) {
        break missingId;
      }

      missingName = "tvPingjia";
      TextView tvPingjia = rootView.findViewById(R.id.tv_pingjia);
      if (tvPingjia == null) {
        break missingId;
      }

      missingName = "tvRealName";
      TextView tvRealName = rootView.findViewById(R.id.tv_real_name);
      if (tvRealName == null) {
        break missingId;
      }

      missingName = "tvXing";
      TextView tvXing = rootView.findViewById(R.id.tv_xing);
      if (tvXing == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout fails here with
      // ClassCastException, even after every lookup has succeeded.
      return new ActivityDispatcherBinding((LinearLayout) rootView, clAccount, ivHead, ivPingjia,
          line3, llAddBlacklist, rvPingjia, toolbar, tvDangyuan, tvDispatcherName, tvJunren,
          tvNumDay, tvNumFive, tvNumOrder, tvPingjia, tvRealName, tvXing);
    }
    // Reached only through a break, when missingName still holds the name assigned just before the
    // lookup that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
