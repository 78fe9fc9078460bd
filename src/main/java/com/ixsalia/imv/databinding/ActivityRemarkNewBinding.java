/*
 * Holds typed references to the views of the activity_remark_new layout: one EditText, one
 * TitleBar and eight TextViews under a ConstraintLayout root. Both inflate overloads inflate the
 * layout and pass its root to bind, and callers may also call bind on a root they inflated
 * themselves. bind finds each view by resource ID and builds the holder only if every lookup
 * succeeds, so an instance never holds a null field. The first ID that is not found stops the
 * lookups and throws a NullPointerException naming that field.
 */
package com.ixsalia.imv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hl.base.weight.TitleBar;
import com.ixsalia.imv.R;

public final class ActivityRemarkNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edtRemark;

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
   * Private, so instances come only from bind after all ten views have been found; it only stores
   * the references.
   */
  private ActivityRemarkNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edtRemark, @NonNull TitleBar toolbar, @NonNull TextView tvConfirm,
      @NonNull TextView tvCount, @NonNull TextView tvRemarkTip, @NonNull TextView tvRemarkTip1,
      @NonNull TextView tvRemarkTip2, @NonNull TextView tvRemarkTip3,
      @NonNull TextView tvRemarkTip4) {
    this.rootView = rootView;
    this.edtRemark = edtRemark;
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
    // Returns the same root that bind was given, already cast to ConstraintLayout there.
    return rootView;
  }

  @NonNull
  public static ActivityRemarkNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent supplies layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemarkNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, then adds the view by hand, so a given
    // parent still supplies layout params; parent must be non-null whenever attachToParent is
    // true, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_remark_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemarkNewBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by it.
    int id;
    // Holds the field name of the lookup in progress; it is read only after a break, so it always
    // names the view that failed.
    String missingId;
    // Labelled block: a failed lookup breaks out to the throw below, while full success returns
    // from inside, so the throw runs only on failure.
    missingId: {
      id = R.id.edt_remark;
      missingId = "edtRemark";
      EditText edtRemark = rootView.findViewById(id);
      if (edtRemark == null) {
        break missingId;
      }

      id = R.id.toolbar;
      missingId = "toolbar";
      TitleBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      missingId = "tvConfirm";
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_count;
      missingId = "tvCount";
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_remark_tip;
      missingId = "tvRemarkTip";
      TextView tvRemarkTip = rootView.findViewById(id);
      if (tvRemarkTip == null) {
        break missingId;
      }

      id = R.id.tv_remark_tip_1;
      missingId = "tvRemarkTip1";
      TextView tvRemarkTip1 = rootView.findViewById(id);
      if (tvRemarkTip1 == null) {
        break missingId;
      }

      id = R.id.tv_remark_tip_2;
      missingId = "tvRemarkTip2";
      TextView tvRemarkTip2 = rootView.findViewById(id);
      if (tvRemarkTip2 == null) {
        break missingId;
      }

      id = R.id.tv_remark_tip_3;
      missingId = "tvRemarkTip3";
      TextView tvRemarkTip3 = rootView.findViewById(id);
      if (tvRemarkTip3 == null) {
        break missingId;
      }

      id = R.id.tv_remark_tip_4;
      missingId = "tvRemarkTip4";
      TextView tvRemarkTip4 = rootView.findViewById(id);
      if (tvRemarkTip4 == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout; a root of any other type fails
      // here with ClassCastException even though every child was found.
      return new ActivityRemarkNewBinding((ConstraintLayout) rootView, edtRemark, toolbar,
          tvConfirm, tvCount, tvRemarkTip, tvRemarkTip1, tvRemarkTip2, tvRemarkTip3, tvRemarkTip4);
    }
    // For example, if edt_remark is absent, the message ends in edtRemark and none of the other
    // nine lookups runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
