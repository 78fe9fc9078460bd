/*
 * Looks up the views of the fragment_help_pick layout once and keeps them as typed final fields,
 * so callers reach them without repeated findViewById calls. Both inflate paths create the layout
 * and hand its root to bind. bind finds each required child by resource id, casts it to its
 * declared type and passes them all to the private constructor. If any child is absent, bind
 * throws instead of building a partial binding, so every field of a returned instance is non-null.
 */
package com.ixsalia.imv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixsalia.imv.R;

public final class FragmentHelpPickBinding implements ViewBinding {
  /**
   * The layout's top view. bind casts the given root to LinearLayout, so a root of any other type
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The remaining fields come in pick and receive pairs and are set once by the constructor, in
   * the same order as the lookups in bind.
   */
  @NonNull
  public final ConstraintLayout clAddressPick;

  @NonNull
  public final ConstraintLayout clAddressReceive;

  @NonNull
  public final TextView tvAddressDetailPick;

  @NonNull
  public final TextView tvAddressDetailReceive;

  @NonNull
  public final TextView tvAddressNamePick;

  @NonNull
  public final TextView tvAddressNameReceive;

  @NonNull
  public final TextView tvCommentPick;

  @NonNull
  public final TextView tvCommentReceive;

  @NonNull
  public final View viewPick;

  @NonNull
  public final View viewReceive;

  private FragmentHelpPickBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clAddressPick, @NonNull ConstraintLayout clAddressReceive,
      @NonNull TextView tvAddressDetailPick, @NonNull TextView tvAddressDetailReceive,
      @NonNull TextView tvAddressNamePick, @NonNull TextView tvAddressNameReceive,
      @NonNull TextView tvCommentPick, @NonNull TextView tvCommentReceive, @NonNull View viewPick,
      @NonNull View viewReceive) {
    this.rootView = rootView;
    this.clAddressPick = clAddressPick;
    this.clAddressReceive = clAddressReceive;
    this.tvAddressDetailPick = tvAddressDetailPick;
    this.tvAddressDetailReceive = tvAddressDetailReceive;
    this.tvAddressNamePick = tvAddressNamePick;
    this.tvAddressNameReceive = tvAddressNameReceive;
    this.tvCommentPick = tvCommentPick;
    this.tvCommentReceive = tvCommentReceive;
    this.viewPick = viewPick;
    this.viewReceive = viewReceive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the layout is inflated without layout params from a parent and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentHelpPickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelpPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return the layout's own root rather
    // than the parent, while a non-null parent still supplies layout params; attaching is then
    // done by hand. A true attachToParent therefore needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_help_pick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelpPickBinding bind(@NonNull View rootView) {
    // id and missingId are updated before each lookup. When a lookup breaks out of the labeled
    // block, they still describe the view that was not found.
    int id;
    String missingId;
    missingId: {
      id = R.id.cl_address_pick;
      missingId = "clAddressPick";
      // findViewById searches rootView and its descendants. The cast assumes the view with this id
      // has the declared type; otherwise it throws ClassCastException.
      ConstraintLayout clAddressPick = (ConstraintLayout) rootView.findViewById(id);
      if (clAddressPick == null) {
        break missingId;
      }

      id = R.id.cl_address_receive;
      missingId = "clAddressReceive";
      ConstraintLayout clAddressReceive = (ConstraintLayout) rootView.findViewById(id);
      if (clAddressReceive == null) {
        break missingId;
      }

      id = R.id.tv_address_detail_pick;
      missingId = "tvAddressDetailPick";
      TextView tvAddressDetailPick = (TextView) rootView.findViewById(id);
      if (tvAddressDetailPick == null) {
        break missingId;
      }

      id = R.id.tv_address_detail_receive;
      missingId = "tvAddressDetailReceive";
      TextView tvAddressDetailReceive = (TextView) rootView.findViewById(id);
      if (tvAddressDetailReceive == null) {
        break missingId;
      }

      id = R.id.tv_address_name_pick;
      missingId = "tvAddressNamePick";
      TextView tvAddressNamePick = (TextView) rootView.findViewById(id);
      if (tvAddressNamePick == null) {
        break missingId;
      }

      id = R.id.tv_address_name_receive;
      missingId = "tvAddressNameReceive";
      TextView tvAddressNameReceive = (TextView) rootView.findViewById(id);
      if (tvAddressNameReceive == null) {
        break missingId;
      }

      id = R.id.tv_comment_pick;
      missingId = "tvCommentPick";
      TextView tvCommentPick = (TextView) rootView.findViewById(id);
      if (tvCommentPick == null) {
        break missingId;
      }

      id = R.id.tv_comment_receive;
      missingId = "tvCommentReceive";
      TextView tvCommentReceive = (TextView) rootView.findViewById(id);
      if (tvCommentReceive == null) {
        break missingId;
      }

      id = R.id.view_pick;
      missingId = "viewPick";
      View viewPick = rootView.findViewById(id);
      if (viewPick == null) {
        break missingId;
      }

      id = R.id.view_receive;
      missingId = "viewReceive";
      View viewReceive = rootView.findViewById(id);
      if (viewReceive == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed.
      return new FragmentHelpPickBinding((LinearLayout) rootView, clAddressPick, clAddressReceive,
          tvAddressDetailPick, tvAddressDetailReceive, tvAddressNamePick, tvAddressNameReceive,
          tvCommentPick, tvCommentReceive, viewPick, viewReceive);
    }
    // Only a break reaches this line, and the message names just the first missing view in lookup
    // order. If both tv_comment_pick and view_receive were absent, the message would end with
    // tvCommentPick.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
