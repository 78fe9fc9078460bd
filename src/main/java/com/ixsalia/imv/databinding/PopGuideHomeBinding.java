/*
 * Binds the pop_guide_home layout to a RelativeLayout root and 28 typed child views. The inflate
 * overloads build the tree and pass it to bind, which looks up every ID in a fixed order and stops
 * at the first one that is absent. The resulting object keeps each view in a final public field,
 * so callers can wire up the close, back and next images and the numbered containers without
 * repeating lookups. Nothing is cached between calls, so each bind call runs all 28 lookups again.
 */
package com.ixsalia.imv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsalia.imv.R;

public final class PopGuideHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * iv1 to iv7 are typed as RelativeLayout, so the views at iv_1 to iv_7 must be RelativeLayout
   * instances; any other class there makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final RelativeLayout iv1;

  @NonNull
  public final RelativeLayout iv2;

  @NonNull
  public final RelativeLayout iv3;

  @NonNull
  public final RelativeLayout iv4;

  @NonNull
  public final RelativeLayout iv5;

  @NonNull
  public final RelativeLayout iv6;

  @NonNull
  public final RelativeLayout iv7;

  /**
   * The back images start at 2: there is no ivBack1 field or iv_back_1 lookup, which gives six
   * back images against seven next images.
   */
  @NonNull
  public final ImageView ivBack2;

  @NonNull
  public final ImageView ivBack3;

  @NonNull
  public final ImageView ivBack4;

  @NonNull
  public final ImageView ivBack5;

  @NonNull
  public final ImageView ivBack6;

  @NonNull
  public final ImageView ivBack7;

  /**
   * ivClose has no suffix and maps to iv_close, while the other close images run from ivClose2 to
   * ivClose7, so there are seven in all.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivClose2;

  @NonNull
  public final ImageView ivClose3;

  @NonNull
  public final ImageView ivClose4;

  @NonNull
  public final ImageView ivClose5;

  @NonNull
  public final ImageView ivClose6;

  @NonNull
  public final ImageView ivClose7;

  /**
   * The next images are numbered 1 to 7 with no gap, unlike the back images.
   */
  @NonNull
  public final ImageView ivNext1;

  @NonNull
  public final ImageView ivNext2;

  @NonNull
  public final ImageView ivNext3;

  @NonNull
  public final ImageView ivNext4;

  @NonNull
  public final ImageView ivNext5;

  @NonNull
  public final ImageView ivNext6;

  @NonNull
  public final ImageView ivNext7;

  /**
   * llGuide is also a RelativeLayout, looked up last under ll_guide.
   */
  @NonNull
  public final RelativeLayout llGuide;

  /**
   * The 29 parameters must arrive in exactly this order; many share the type ImageView, so
   * swapping two arguments in bind would still compile but bind the wrong views.
   */
  private PopGuideHomeBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout iv1,
      @NonNull RelativeLayout iv2, @NonNull RelativeLayout iv3, @NonNull RelativeLayout iv4,
      @NonNull RelativeLayout iv5, @NonNull RelativeLayout iv6, @NonNull RelativeLayout iv7,
      @NonNull ImageView ivBack2, @NonNull ImageView ivBack3, @NonNull ImageView ivBack4,
      @NonNull ImageView ivBack5, @NonNull ImageView ivBack6, @NonNull ImageView ivBack7,
      @NonNull ImageView ivClose, @NonNull ImageView ivClose2, @NonNull ImageView ivClose3,
      @NonNull ImageView ivClose4, @NonNull ImageView ivClose5, @NonNull ImageView ivClose6,
      @NonNull ImageView ivClose7, @NonNull ImageView ivNext1, @NonNull ImageView ivNext2,
      @NonNull ImageView ivNext3, @NonNull ImageView ivNext4, @NonNull ImageView ivNext5,
      @NonNull ImageView ivNext6, @NonNull ImageView ivNext7, @NonNull RelativeLayout llGuide) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.iv6 = iv6;
    this.iv7 = iv7;
    this.ivBack2 = ivBack2;
    this.ivBack3 = ivBack3;
    this.ivBack4 = ivBack4;
    this.ivBack5 = ivBack5;
    this.ivBack6 = ivBack6;
    this.ivBack7 = ivBack7;
    this.ivClose = ivClose;
    this.ivClose2 = ivClose2;
    this.ivClose3 = ivClose3;
    this.ivClose4 = ivClose4;
    this.ivClose5 = ivClose5;
    this.ivClose6 = ivClose6;
    this.ivClose7 = ivClose7;
    this.ivNext1 = ivNext1;
    this.ivNext2 = ivNext2;
    this.ivNext3 = ivNext3;
    this.ivNext4 = ivNext4;
    this.ivNext5 = ivNext5;
    this.ivNext6 = ivNext6;
    this.ivNext7 = ivNext7;
    this.llGuide = llGuide;
  }

  /**
   * Returns the RelativeLayout that bind received and cast, not a new lookup.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopGuideHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGuideHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, and a parent is only needed for layout params
    // unless attachToParent is true, in which case it must be non-null.
    View root = inflater.inflate(R.layout.pop_guide_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGuideHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is not found.
    String missingId;
    // The lookups run in the order iv1..iv7, ivBack2..ivBack7, ivClose..ivClose7,
    // ivNext1..ivNext7, then llGuide; only the first absent view is reported, so if iv_3 and
    // ll_guide are both missing the message names "iv3".
    missingId: {
      missingId = "iv1";
      // Each findViewById call searches the root and all of its descendants, so an ID repeated in
      // nested children returns whichever match is found first.
      RelativeLayout iv1 = rootView.findViewById(R.id.iv_1);
      if (iv1 == null) {
        break missingId;
      }

      missingId = "iv2";
      RelativeLayout iv2 = rootView.findViewById(R.id.iv_2);
      if (iv2 == null) {
        break missingId;
      }

      missingId = "iv3";
      RelativeLayout iv3 = rootView.findViewById(R.id.iv_3);
      if (iv3 == null) {
        break missingId;
      }

      missingId = "iv4";
      RelativeLayout iv4 = rootView.findViewById(R.id.iv_4);
      if (iv4 == null) {
        break missingId;
      }

      missingId = "iv5";
      RelativeLayout iv5 = rootView.findViewById(R.id.iv_5);
      if (iv5 == null) {
        break missingId;
      }

      missingId = "iv6";
      RelativeLayout iv6 = rootView.findViewById(R.id.iv_6);
      if (iv6 == null) {
        break missingId;
      }

      missingId = "iv7";
      RelativeLayout iv7 = rootView.findViewById(R.id.iv_7);
      if (iv7 == null) {
        break missingId;
      }

      // The back images follow the containers; because iv_back_1 is not looked up, the layout may
      // omit it without bind failing.
      missingId = "ivBack2";
      ImageView ivBack2 = rootView.findViewById(R.id.iv_back_2);
      if (ivBack2 == null) {
        break missingId;
      }

      missingId = "ivBack3";
      ImageView ivBack3 = rootView.findViewById(R.id.iv_back_3);
      if (ivBack3 == null) {
        break missingId;
      }

      missingId = "ivBack4";
      ImageView ivBack4 = rootView.findViewById(R.id.iv_back_4);
      if (ivBack4 == null) {
        break missingId;
      }

      missingId = "ivBack5";
      ImageView ivBack5 = rootView.findViewById(R.id.iv_back_5);
      if (ivBack5 == null) {
        break missingId;
      }

      missingId = "ivBack6";
      ImageView ivBack6 = rootView.findViewById(R.id.iv_back_6);
      if (ivBack6 == null) {
        break missingId;
      }

      missingId = "ivBack7";
      ImageView ivBack7 = rootView.findViewById(R.id.iv_back_7);
      if (ivBack7 == null) {
        break missingId;
      }

      // The unsuffixed iv_close comes before iv_close_2, matching the field order.
      missingId = "ivClose";
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      missingId = "ivClose2";
      ImageView ivClose2 = rootView.findViewById(R.id.iv_close_2);
      if (ivClose2 == null) {
        break missingId;
      }

      missingId = "ivClose3";
      ImageView ivClose3 = rootView.findViewById(R.id.iv_close_3);
      if (ivClose3 == null) {
        break missingId;
      }

      missingId = "ivClose4";
      ImageView ivClose4 = rootView.findViewById(R.id.iv_close_4);
      if (ivClose4 == null) {
        break missingId;
      }

      missingId = "ivClose5";
      ImageView ivClose5 = rootView.findViewById(R.id.iv_close_5);
      if (ivClose5 == null) {
        break missingId;
      }

      missingId = "ivClose6";
      ImageView ivClose6 = rootView.findViewById(R.id.iv_close_6);
      if (ivClose6 == null) {
        break missingId;
      }

      missingId = "ivClose7";
      ImageView ivClose7 = rootView.findViewById(R.id.iv_close_7);
      if (ivClose7 == null) {
        break missingId;
      }

      // ivNext1 is the only image in the next group with no back image of the same number.
      missingId = "ivNext1";
      ImageView ivNext1 = rootView.findViewById(R.id.iv_next_1);
      if (ivNext1 == null) {
        break missingId;
      }

      missingId = "ivNext2";
      ImageView ivNext2 = rootView.findViewById(R.id.iv_next_2);
      if (ivNext2 == null) {
        break missingId;
      }

      missingId = "ivNext3";
      ImageView ivNext3 = rootView.findViewById(R.id.iv_next_3);
      if (ivNext3 == null) {
        break missingId;
      }

      missingId = "ivNext4";
      ImageView ivNext4 = rootView.findViewById(R.id.iv_next_4);
      if (ivNext4 == null) {
        break missingId;
      }

      missingId = "ivNext5";
      ImageView ivNext5 = rootView.findViewById(R.id.iv_next_5);
      if (ivNext5 == null) {
        break missingId;
      }

      missingId = "ivNext6";
      ImageView ivNext6 = rootView.findViewById(R.id.iv_next_6);
      if (ivNext6 == null) {
        break missingId;
      }

      missingId = "ivNext7";
      ImageView ivNext7 = rootView.findViewById(R.id.iv_next_7);
      if (ivNext7 == null) {
        break missingId;
      }

      // ll_guide is checked last, so it is reported missing only when all 27 earlier lookups
      // succeeded.
      missingId = "llGuide";
      RelativeLayout llGuide = rootView.findViewById(R.id.ll_guide);
      if (llGuide == null) {
        break missingId;
      }

      // Every local here is non-null at this point, since each was checked before control could
      // reach the return; the cast needs the root to be a RelativeLayout.
      return new PopGuideHomeBinding((RelativeLayout) rootView, iv1, iv2, iv3, iv4, iv5, iv6, iv7,
          ivBack2, ivBack3, ivBack4, ivBack5, ivBack6, ivBack7, ivClose, ivClose2, ivClose3,
          ivClose4, ivClose5, ivClose6, ivClose7, ivNext1, ivNext2, ivNext3, ivNext4, ivNext5,
          ivNext6, ivNext7, llGuide);
    }
    // Reached only through a break, with missingId holding the name of the first view that was not
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
