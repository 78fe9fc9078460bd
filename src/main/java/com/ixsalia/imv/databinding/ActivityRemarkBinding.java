/*
 * Holds direct references to the remark layout's views: an edit field, an image view, two linear
 * layouts, a title bar and seven text views. inflate creates the tree from activity_remark and
 * hands the root to bind. bind finds twelve views by id in a fixed order and builds the instance
 * only if all of them are present; otherwise it throws, naming the first missing one. getRoot
 * exposes the ConstraintLayout root.
 */
package com.ixsalia.imv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hl.base.weight.TitleBar;
import com.ixsalia.imv.R;

/**
 * Keeps no state beyond view references that are fixed at construction.
 */
public final class ActivityRemarkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edtRemark;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llPic;

  @NonNull
  public final TitleBar toolbar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvRemarkTip;

  @NonNull
  public final TextView tvRemarkTip1;

  @NonNull
  public final TextView tvRemarkTip2;

  @NonNull
  public final TextView tvRemarkTip3;

  @NonNull
  public final TextView tvRemarkTip4;

  /**
   * Every argument is non-null because bind checks each lookup before calling this constructor.
   */
  private ActivityRemarkBinding(@NonNull ConstraintLayout rootView, @NonNull EditText edtRemark,
      @NonNull ImageView ivAdd, @NonNull LinearLayout ll, @NonNull LinearLayout llPic,
      @NonNull TitleBar toolbar, @NonNull TextView tvConfirm, @NonNull TextView tvCount,
      @NonNull TextView tvRemarkTip, @NonNull TextView tvRemarkTip1, @NonNull TextView tvRemarkTip2,
      @NonNull TextView tvRemarkTip3, @NonNull TextView tvRemarkTip4) {
    this.rootView = rootView;
    this.edtRemark = edtRemark;
    this.ivAdd = ivAdd;
    this.ll = ll;
    this.llPic = llPic;
    this.toolbar = toolbar;
    this.tvConfirm = tvConfirm;
    this.tvCount = tvCount;
    this.tvRemarkTip = tvRemarkTip;
    this.tvRemarkTip1 = tvRemarkTip1;
    this.tvRemarkTip2 = tvRemarkTip2;
    this.tvRemarkTip3 = tvRemarkTip3;
    this.tvRemarkTip4 = tvRemarkTip4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the result is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced to false so the inflater returns the layout root instead of parent;
    // attaching, if requested, happens afterwards.
    View root = inflater.inflate(R.layout.activity_remark, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise addView is called on
      // null and throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search rootView and its descendants. A view found under a matching id but of another
   * type fails with ClassCastException at assignment, not with the missing-view error.
   */
  @NonNull
  public static ActivityRemarkBinding bind(@NonNull View rootView) {
    // The first view that is not found is named in the exception below.
    String missingId;
    missingId: {
      missingId = "edtRemark";
      EditText edtRemark = rootView.findViewById(R.id.edt_remark);
      if (edtRemark == null) {
        break missingId;
      }

      missingId = "ivAdd";
      ImageView ivAdd = rootView.findViewById(R.id.iv_add);
      if (ivAdd == null) {
        break missingId;
      }

      missingId = "ll";
      LinearLayout ll = rootView.findViewById(R.id.ll);
      if (ll == null) {
        break missingId;
      }

      missingId = "llPic";
      LinearLayout llPic = rootView.findViewById(R.id.ll_pic);
      if (llPic == null) {
        break missingId;
      }

      missingId = "toolbar";
      TitleBar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      missingId = "tvConfirm";
      TextView tvConfirm = rootView.findViewById(R.id.tv_confirm);
      if (tvConfirm == null) {
        break missingId;
      }

      missingId = "tvCount";
      TextView tvCount = rootView.findViewById(R.id.tv_count);
      if (tvCount == null) {
        break missingId;
      }

      missingId = "tvRemarkTip";
      TextView tvRemarkTip = rootView.findViewById(R.id.tv_remark_tip);
      if (tvRemarkTip == null) {
        break missingId;
      }

      missingId = "tvRemarkTip1";
      // The id tv_remark_tip_1 is written with underscores, but the error message uses the field
      // name tvRemarkTip1.
      TextView tvRemarkTip1 = rootView.findViewById(R.id.tv_remark_tip_1);
      if (tvRemarkTip1 == null) {
        break missingId;
      }

      missingId = "tvRemarkTip2";
      TextView tvRemarkTip2 = rootView.findViewById(R.id.tv_remark_tip_2);
      if (tvRemarkTip2 == null) {
        break missingId;
      }

      missingId = "tvRemarkTip3";
      TextView tvRemarkTip3 = rootView.findViewById(R.id.tv_remark_tip_3);
      if (tvRemarkTip3 == null) {
        break missingId;
      }

      missingId = "tvRemarkTip4";
      TextView tvRemarkTip4 = rootView.findViewById(R.id.tv_remark_tip_4);
      if (tvRemarkTip4 == null) {
        break missingId;
      }

      // Runs only after all twelve lookups succeed. Casting rootView fails if the layout root is
      // not a ConstraintLayout.
      return new ActivityRemarkBinding((ConstraintLayout) rootView, edtRemark, ivAdd, ll, llPic,
          toolbar, tvConfirm, tvCount, tvRemarkTip, tvRemarkTip1, tvRemarkTip2, tvRemarkTip3,
          tvRemarkTip4);
    }
    // Only a break reaches this line. For example, if the first three views are found but ll_pic
    // is absent, the message ends with "llPic".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
