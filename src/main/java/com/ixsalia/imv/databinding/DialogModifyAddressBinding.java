/*
 * Wraps the dialog_modify_address layout: a RelativeLayout root, a nested RelativeLayout and five
 * TextViews. Both inflate overloads end in bind, which looks up the six children by ID in
 * declaration order, stops at the first absent one, and otherwise keeps them in final fields.
 * Callers then use the fields directly instead of searching the tree again.
 */
package com.ixsalia.imv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsalia.imv.R;

public final class DialogModifyAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Shares its type with the root but is a separate child view, found under sl_content.
   */
  @NonNull
  public final RelativeLayout slContent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final TextView tvTitle;

  private DialogModifyAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout slContent, @NonNull TextView tvCancel, @NonNull TextView tvContent,
      @NonNull TextView tvMoney, @NonNull TextView tvPositive, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.slContent = slContent;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvMoney = tvMoney;
    this.tvPositive = tvPositive;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogModifyAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogModifyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is false, so only layout params come from parent; the addView
    // below performs attachment and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_modify_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogModifyAddressBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its field name.
    int id;
    String missingName;
    missingId: {
      // sl_content is checked first, so it is the one named when it and any later view are both
      // missing.
      id = R.id.sl_content;
      RelativeLayout slContent = (RelativeLayout) rootView.findViewById(id);
      if (slContent == null) {
        missingName = "slContent";
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        missingName = "tvCancel";
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        missingName = "tvContent";
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = (TextView) rootView.findViewById(id);
      if (tvMoney == null) {
        missingName = "tvMoney";
        break missingId;
      }

      id = R.id.tv_positive;
      TextView tvPositive = (TextView) rootView.findViewById(id);
      if (tvPositive == null) {
        missingName = "tvPositive";
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        missingName = "tvTitle";
        break missingId;
      }

      // All six views exist; rootView must be a RelativeLayout, or the cast throws
      // ClassCastException.
      return new DialogModifyAddressBinding((RelativeLayout) rootView, slContent, tvCancel,
          tvContent, tvMoney, tvPositive, tvTitle);
    }
    // Each break sets missingName before landing here; a missing tv_money yields "Missing required
    // view with ID: tvMoney".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
