/*
 * Gives typed access to the fragment_guide layout, whose root is a ConstraintLayout holding two
 * ImageViews, a LinearLayout, three TextViews and four plain Views. inflate creates the tree
 * detached, adds it to the parent only when asked, and passes it to bind. bind resolves the ten
 * ids in declaration order and either returns a filled holder or throws, naming the first view it
 * could not find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixsalia.imv.R;

public final class FragmentGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final ImageView ivGuideBg;

  @NonNull
  public final LinearLayout llPoints;

  @NonNull
  public final TextView tvEnter;

  @NonNull
  public final TextView tvGuide;

  @NonNull
  public final TextView tvGuideContent;

  /**
   * view1 to view4 are typed only as View, so any view class under those ids is accepted.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * Called only from bind after all ten lookups succeed, so none of the fields is null.
   */
  private FragmentGuideBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGuide,
      @NonNull ImageView ivGuideBg, @NonNull LinearLayout llPoints, @NonNull TextView tvEnter,
      @NonNull TextView tvGuide, @NonNull TextView tvGuideContent, @NonNull View view1,
      @NonNull View view2, @NonNull View view3, @NonNull View view4) {
    this.rootView = rootView;
    this.ivGuide = ivGuide;
    this.ivGuideBg = ivGuideBg;
    this.llPoints = llPoints;
    this.tvEnter = tvEnter;
    this.tvGuide = tvGuide;
    this.tvGuideContent = tvGuideContent;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false applies the parent's layout parameters but still
    // returns the inflated view rather than the parent. With attachToParent true and a null
    // parent, addView throws.
    View root = inflater.inflate(R.layout.fragment_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuideBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing
    String missingName;
    // Each step records its name before its lookup, and a null result breaks out of the block. For
    // example, a missing view3 leaves missingName as 'view3', and the exception message ends with
    // it.
    missingId: {
      missingName = "ivGuide";
      ImageView ivGuide = rootView.findViewById(R.id.iv_guide);
      if (ivGuide == null) {
        break missingId;
      }

      missingName = "ivGuideBg";
      ImageView ivGuideBg = rootView.findViewById(R.id.iv_guide_bg);
      if (ivGuideBg == null) {
        break missingId;
      }

      missingName = "llPoints";
      LinearLayout llPoints = rootView.findViewById(R.id.ll_points);
      if (llPoints == null) {
        break missingId;
      }

      missingName = "tvEnter";
      TextView tvEnter = rootView.findViewById(R.id.tv_enter);
      if (tvEnter == null) {
        break missingId;
      }

      missingName = "tvGuide";
      TextView tvGuide = rootView.findViewById(R.id.tv_guide);
      if (tvGuide == null) {
        break missingId;
      }

      missingName = "tvGuideContent";
      TextView tvGuideContent = rootView.findViewById(R.id.tv_guide_content);
      if (tvGuideContent == null) {
        break missingId;
      }

      missingName = "view1";
      View view1 = rootView.findViewById(R.id.view1);
      if (view1 == null) {
        break missingId;
      }

      missingName = "view2";
      View view2 = rootView.findViewById(R.id.view2);
      if (view2 == null) {
        break missingId;
      }

      missingName = "view3";
      View view3 = rootView.findViewById(R.id.view3);
      if (view3 == null) {
        break missingId;
      }

      missingName = "view4";
      View view4 = rootView.findViewById(R.id.view4);
      if (view4 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every lookup has passed.
      return new FragmentGuideBinding((ConstraintLayout) rootView, ivGuide, ivGuideBg, llPoints,
          tvEnter, tvGuide, tvGuideContent, view1, view2, view3, view4);
    }
    // Reached only through a break from one of the ten lookups.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
