/*
 * Holds direct references to the views of the fragment_buy_zrzs layout, whose root is a
 * LinearLayout, after resolving them by id. inflate creates the view tree and delegates to bind.
 * bind looks up ten views in a fixed order and either builds the holder or throws, naming the
 * first view that is absent. The pick side and the receive side each get a container, a name, a
 * detail, a comment and a plain View.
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

public final class FragmentBuyZrzsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so callers see the root typed as the layout's root
   * class.
   */
  @NonNull
  private final LinearLayout rootView;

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

  /**
   * Private, so instances come only from bind, which has already checked that every view is
   * non-null.
   */
  private FragmentBuyZrzsBinding(@NonNull LinearLayout rootView,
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

  @NonNull
  public static FragmentBuyZrzsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-supplied layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuyZrzsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the call returns the root view
    // itself for bind while still using the parent's layout parameters. Attaching is then done
    // explicitly by addView; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_buy_zrzs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBuyZrzsBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing
    String missingName;
    // Any failed lookup jumps out of the labeled block straight to the throw. missingName always
    // holds the name of the lookup just attempted, so the message names the first missing view;
    // for example, it reads 'tvCommentPick' if the six views before it were found.
    missingId: {
      missingName = "clAddressPick";
      ConstraintLayout clAddressPick = rootView.findViewById(R.id.cl_address_pick);
      if (clAddressPick == null) {
        break missingId;
      }

      missingName = "clAddressReceive";
      ConstraintLayout clAddressReceive = rootView.findViewById(R.id.cl_address_receive);
      if (clAddressReceive == null) {
        break missingId;
      }

      missingName = "tvAddressDetailPick";
      TextView tvAddressDetailPick = rootView.findViewById(R.id.tv_address_detail_pick);
      if (tvAddressDetailPick == null) {
        break missingId;
      }

      missingName = "tvAddressDetailReceive";
      TextView tvAddressDetailReceive = rootView.findViewById(R.id.tv_address_detail_receive);
      if (tvAddressDetailReceive == null) {
        break missingId;
      }

      missingName = "tvAddressNamePick";
      TextView tvAddressNamePick = rootView.findViewById(R.id.tv_address_name_pick);
      if (tvAddressNamePick == null) {
        break missingId;
      }

      missingName = "tvAddressNameReceive";
      TextView tvAddressNameReceive = rootView.findViewById(R.id.tv_address_name_receive);
      if (tvAddressNameReceive == null) {
        break missingId;
      }

      missingName = "tvCommentPick";
      TextView tvCommentPick = rootView.findViewById(R.id.tv_comment_pick);
      if (tvCommentPick == null) {
        break missingId;
      }

      missingName = "tvCommentReceive";
      TextView tvCommentReceive = rootView.findViewById(R.id.tv_comment_receive);
      if (tvCommentReceive == null) {
        break missingId;
      }

      missingName = "viewPick";
      View viewPick = rootView.findViewById(R.id.view_pick);
      if (viewPick == null) {
        break missingId;
      }

      missingName = "viewReceive";
      View viewReceive = rootView.findViewById(R.id.view_receive);
      if (viewReceive == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type raises ClassCastException, and only after
      // all ten lookups succeed.
      return new FragmentBuyZrzsBinding((LinearLayout) rootView, clAddressPick, clAddressReceive,
          tvAddressDetailPick, tvAddressDetailReceive, tvAddressNamePick, tvAddressNameReceive,
          tvCommentPick, tvCommentReceive, viewPick, viewReceive);
    }
    // Reached only through a break, never after the successful return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
