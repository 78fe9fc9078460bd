/*
 * Collects nine child views of the item_receive_address_package layout under a ConstraintLayout
 * root. The set covers two images, six text views and one plain View. Callers inflate through
 * either overload, which delegates to bind. bind resolves every child by ID in declaration order
 * before constructing the binding, so a successfully returned object has no null fields. Lookup
 * stops at the first ID not present, and the resulting NullPointerException names only that field,
 * even if later IDs are also missing.
 */
package com.ixsalia.imv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixsalia.imv.R;

public final class ItemReceiveAddressPackageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivTakePhoto;

  @NonNull
  public final TextView tvAddressDetailReceive;

  @NonNull
  public final TextView tvAddressNameReceive;

  @NonNull
  public final TextView tvCommentReceive;

  @NonNull
  public final TextView tvReceive;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View, so callers get no subclass-specific methods without their own cast.
   */
  @NonNull
  public final View viewAddress;

  private ItemReceiveAddressPackageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDel, @NonNull ImageView ivTakePhoto,
      @NonNull TextView tvAddressDetailReceive, @NonNull TextView tvAddressNameReceive,
      @NonNull TextView tvCommentReceive, @NonNull TextView tvReceive, @NonNull TextView tvRemark,
      @NonNull TextView tvTitle, @NonNull View viewAddress) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.ivTakePhoto = ivTakePhoto;
    this.tvAddressDetailReceive = tvAddressDetailReceive;
    this.tvAddressNameReceive = tvAddressNameReceive;
    this.tvCommentReceive = tvCommentReceive;
    this.tvReceive = tvReceive;
    this.tvRemark = tvRemark;
    this.tvTitle = tvTitle;
    this.viewAddress = viewAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceiveAddressPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceiveAddressPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false keeps the parent's layout parameters on
    // the root while leaving the addView decision to the flag below.
    View root = inflater.inflate(R.layout.item_receive_address_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceiveAddressPackageBinding bind(@NonNull View rootView) {
    // Tracks the field name of the view being looked up, reported if it is missing.
    String missingId;
    // The nine lookups share one recorded name. Each assignment to missingId overwrites the
    // previous one, so the name reaching the throw is the view whose lookup returned null. For
    // example, if iv_del and iv_take_photo resolve but tv_address_detail_receive does not, the
    // message ends in "tvAddressDetailReceive" and the remaining six IDs are never searched.
    missingId: {
      missingId = "ivDel";
      ImageView ivDel = rootView.findViewById(R.id.iv_del);
      if (ivDel == null) {
        break missingId;
      }

      missingId = "ivTakePhoto";
      ImageView ivTakePhoto = rootView.findViewById(R.id.iv_take_photo);
      if (ivTakePhoto == null) {
        break missingId;
      }

      missingId = "tvAddressDetailReceive";
      TextView tvAddressDetailReceive = rootView.findViewById(R.id.tv_address_detail_receive);
      if (tvAddressDetailReceive == null) {
        break missingId;
      }

      missingId = "tvAddressNameReceive";
      TextView tvAddressNameReceive = rootView.findViewById(R.id.tv_address_name_receive);
      if (tvAddressNameReceive == null) {
        break missingId;
      }

      missingId = "tvCommentReceive";
      TextView tvCommentReceive = rootView.findViewById(R.id.tv_comment_receive);
      if (tvCommentReceive == null) {
        break missingId;
      }

      missingId = "tvReceive";
      TextView tvReceive = rootView.findViewById(R.id.tv_receive);
      if (tvReceive == null) {
        break missingId;
      }

      missingId = "tvRemark";
      TextView tvRemark = rootView.findViewById(R.id.tv_remark);
      if (tvRemark == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "viewAddress";
      // Any View subclass with this ID is accepted, because the local is declared as plain View.
      View viewAddress = rootView.findViewById(R.id.view_address);
      if (viewAddress == null) {
        break missingId;
      }

      // This point is reached only after all nine lookups succeed. The cast requires a
      // ConstraintLayout root and otherwise throws ClassCastException.
      return new ItemReceiveAddressPackageBinding((ConstraintLayout) rootView, ivDel, ivTakePhoto,
          tvAddressDetailReceive, tvAddressNameReceive, tvCommentReceive, tvReceive, tvRemark,
          tvTitle, viewAddress);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
