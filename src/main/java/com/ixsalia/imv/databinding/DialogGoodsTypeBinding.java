/*
 * Wraps the dialog_goods_type layout: a LinearLayout root with a MaxHeightRecyclerView, a
 * BubbleSeekBar and five TextViews. Either inflate overload builds the hierarchy and passes its
 * root to bind, which resolves the seven children by ID in declaration order and keeps them in
 * final fields. bind can also be called on a hierarchy inflated elsewhere, as long as it has a
 * LinearLayout root and all seven IDs.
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

import com.hl.base.weight.MaxHeightRecyclerView;
import com.ixsalia.imv.R;
import com.xw.repo.BubbleSeekBar;

public final class DialogGoodsTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as the MaxHeightRecyclerView type, so bind's cast throws ClassCastException if the
   * view under rv_goods_type is not that class or a subclass.
   */
  @NonNull
  public final MaxHeightRecyclerView rvGoodsType;

  /**
   * The view under sb_weight must be a BubbleSeekBar or a subclass for bind's cast to pass.
   */
  @NonNull
  public final BubbleSeekBar sbWeight;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvGoodsWeight;

  @NonNull
  public final TextView tvWeightMax;

  @NonNull
  public final TextView tvWeightMin;

  @NonNull
  public final TextView tvWeightSelect;

  private DialogGoodsTypeBinding(@NonNull LinearLayout rootView,
      @NonNull MaxHeightRecyclerView rvGoodsType, @NonNull BubbleSeekBar sbWeight,
      @NonNull TextView tvConfirm, @NonNull TextView tvGoodsWeight, @NonNull TextView tvWeightMax,
      @NonNull TextView tvWeightMin, @NonNull TextView tvWeightSelect) {
    this.rootView = rootView;
    this.rvGoodsType = rvGoodsType;
    this.sbWeight = sbWeight;
    this.tvConfirm = tvConfirm;
    this.tvGoodsWeight = tvGoodsWeight;
    this.tvWeightMax = tvWeightMax;
    this.tvWeightMin = tvWeightMin;
    this.tvWeightSelect = tvWeightSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoodsTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoodsTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent, if given, only provides layout params, and
    // the addView below attaches when asked, requiring a non-null parent.
    View root = inflater.inflate(R.layout.dialog_goods_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoodsTypeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its field name.
    int id;
    String missingName;
    missingId: {
      id = R.id.rv_goods_type;
      // rv_goods_type is checked first, so it is the name reported if several views are missing at
      // once.
      MaxHeightRecyclerView rvGoodsType = (MaxHeightRecyclerView) rootView.findViewById(id);
      if (rvGoodsType == null) {
        missingName = "rvGoodsType";
        break missingId;
      }

      id = R.id.sb_weight;
      BubbleSeekBar sbWeight = (BubbleSeekBar) rootView.findViewById(id);
      if (sbWeight == null) {
        missingName = "sbWeight";
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = (TextView) rootView.findViewById(id);
      if (tvConfirm == null) {
        missingName = "tvConfirm";
        break missingId;
      }

      id = R.id.tv_goods_weight;
      TextView tvGoodsWeight = (TextView) rootView.findViewById(id);
      if (tvGoodsWeight == null) {
        missingName = "tvGoodsWeight";
        break missingId;
      }

      id = R.id.tv_weight_max;
      TextView tvWeightMax = (TextView) rootView.findViewById(id);
      if (tvWeightMax == null) {
        missingName = "tvWeightMax";
        break missingId;
      }

      id = R.id.tv_weight_min;
      TextView tvWeightMin = (TextView) rootView.findViewById(id);
      if (tvWeightMin == null) {
        missingName = "tvWeightMin";
        break missingId;
      }

      id = R.id.tv_weight_select;
      TextView tvWeightSelect = (TextView) rootView.findViewById(id);
      if (tvWeightSelect == null) {
        missingName = "tvWeightSelect";
        break missingId;
      }

      // All seven lookups succeeded; the root cast requires rootView to be a LinearLayout.
      return new DialogGoodsTypeBinding((LinearLayout) rootView, rvGoodsType, sbWeight, tvConfirm,
          tvGoodsWeight, tvWeightMax, tvWeightMin, tvWeightSelect);
    }
    // Each break sets missingName before jumping here; a missing tv_weight_min, for instance,
    // yields "Missing required view with ID: tvWeightMin".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
