/*
 * Gives typed access to the dialog_business_menu layout: a LinearLayout root, five LinearLayout
 * children and three TextViews. The inflate overloads create the tree and call bind. bind resolves
 * all eight children by ID in a fixed order and constructs the holder only when none is missing.
 * Since every field is final and assigned once, a holder always refers to the same views it was
 * built with.
 */
package com.ixsalia.imv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsalia.imv.R;

public final class DialogBusinessMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * llContent is looked up by ID like the other children and is stored apart from rootView, which
   * is what getRoot returns.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llHighOpinion;

  @NonNull
  public final LinearLayout llMsg;

  @NonNull
  public final LinearLayout llPicOrder;

  @NonNull
  public final LinearLayout llThirdBind;

  @NonNull
  public final TextView tvHighOpinionCount;

  @NonNull
  public final TextView tvMsgCount;

  @NonNull
  public final TextView tvPicOrderCount;

  /**
   * Private, reached only through bind after every argument has been checked.
   */
  private DialogBusinessMenuBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llHighOpinion,
      @NonNull LinearLayout llMsg, @NonNull LinearLayout llPicOrder,
      @NonNull LinearLayout llThirdBind, @NonNull TextView tvHighOpinionCount,
      @NonNull TextView tvMsgCount, @NonNull TextView tvPicOrderCount) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.llHighOpinion = llHighOpinion;
    this.llMsg = llMsg;
    this.llPicOrder = llPicOrder;
    this.llThirdBind = llThirdBind;
    this.tvHighOpinionCount = tvHighOpinionCount;
    this.tvMsgCount = tvMsgCount;
    this.tvPicOrderCount = tvPicOrderCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBusinessMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBusinessMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is passed only for layout parameters. Attaching happens in the addView
    // call below, which needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_business_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBusinessMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a missing view is reported by that name.
    String missingId;
    // The layouts are resolved before the count TextViews. If ll_third_bind and tv_msg_count are
    // both absent, missingId is "llThirdBind" and the message reads "Missing required view with
    // ID: llThirdBind".
    missingId: {
      missingId = "llContent";
      LinearLayout llContent = rootView.findViewById(R.id.ll_content);
      if (llContent == null) {
        break missingId;
      }

      missingId = "llHighOpinion";
      LinearLayout llHighOpinion = rootView.findViewById(R.id.ll_high_opinion);
      if (llHighOpinion == null) {
        break missingId;
      }

      missingId = "llMsg";
      LinearLayout llMsg = rootView.findViewById(R.id.ll_msg);
      if (llMsg == null) {
        break missingId;
      }

      missingId = "llPicOrder";
      LinearLayout llPicOrder = rootView.findViewById(R.id.ll_pic_order);
      if (llPicOrder == null) {
        break missingId;
      }

      missingId = "llThirdBind";
      LinearLayout llThirdBind = rootView.findViewById(R.id.ll_third_bind);
      if (llThirdBind == null) {
        break missingId;
      }

      missingId = "tvHighOpinionCount";
      TextView tvHighOpinionCount = rootView.findViewById(R.id.tv_high_opinion_count);
      if (tvHighOpinionCount == null) {
        break missingId;
      }

      missingId = "tvMsgCount";
      TextView tvMsgCount = rootView.findViewById(R.id.tv_msg_count);
      if (tvMsgCount == null) {
        break missingId;
      }

      missingId = "tvPicOrderCount";
      TextView tvPicOrderCount = rootView.findViewById(R.id.tv_pic_order_count);
      if (tvPicOrderCount == null) {
        break missingId;
      }

      // All eight lookups have succeeded here; a root of any type other than LinearLayout makes
      // the cast throw ClassCastException.
      return new DialogBusinessMenuBinding((LinearLayout) rootView, llContent, llHighOpinion, llMsg,
          llPicOrder, llThirdBind, tvHighOpinionCount, tvMsgCount, tvPicOrderCount);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
