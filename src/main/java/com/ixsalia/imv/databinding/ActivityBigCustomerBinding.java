/*
 * Holds typed references to the children of the activity_big_customer layout, so callers avoid
 * repeated id lookups. inflate builds the layout from the resource, optionally adds it to a
 * parent, and passes the root to bind. bind finds each child by id in a fixed order and only then
 * constructs the holder, whose fields never change afterwards. The layout must contain all
 * seventeen ids and have a LinearLayout root; otherwise bind throws instead of returning a partial
 * binding.
 */
package com.ixsalia.imv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hl.base.weight.TitleBar;
import com.ixsalia.imv.R;

public final class ActivityBigCustomerBinding implements ViewBinding {
  /**
   * Root view given to bind and returned unchanged by getRoot; unlike the other fields it is not
   * found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtShopName;

  @NonNull
  public final EditText edtShopRange;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final RelativeLayout rl3;

  @NonNull
  public final RelativeLayout rlDkhTitle;

  @NonNull
  public final TitleBar toolbar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvShopLocation;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvShopRange;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final View view;

  /**
   * Private so every instance comes from bind, which has already checked that each argument was
   * found non-null.
   */
  private ActivityBigCustomerBinding(@NonNull LinearLayout rootView, @NonNull EditText edtShopName,
      @NonNull EditText edtShopRange, @NonNull ImageView ivMore, @NonNull View line1,
      @NonNull View line2, @NonNull RelativeLayout rl, @NonNull RelativeLayout rl2,
      @NonNull RelativeLayout rl3, @NonNull RelativeLayout rlDkhTitle, @NonNull TitleBar toolbar,
      @NonNull TextView tvConfirm, @NonNull TextView tvLocation, @NonNull TextView tvShopLocation,
      @NonNull TextView tvShopName, @NonNull TextView tvShopRange, @NonNull TextView tvStatus,
      @NonNull View view) {
    this.rootView = rootView;
    this.edtShopName = edtShopName;
    this.edtShopRange = edtShopRange;
    this.ivMore = ivMore;
    this.line1 = line1;
    this.line2 = line2;
    this.rl = rl;
    this.rl2 = rl2;
    this.rl3 = rl3;
    this.rlDkhTitle = rlDkhTitle;
    this.toolbar = toolbar;
    this.tvConfirm = tvConfirm;
    this.tvLocation = tvLocation;
    this.tvShopLocation = tvShopLocation;
    this.tvShopName = tvShopName;
    this.tvShopRange = tvShopRange;
    this.tvStatus = tvStatus;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, so callers of inflate(inflater) must
    // attach it themselves.
    return rootView;
  }

  @NonNull
  public static ActivityBigCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBigCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to derive layout params; attachToRoot stays false and the add
    // happens explicitly below, so a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_big_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBigCustomerBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its field name for the error message.
    String missingName;
    // missingName is set before each lookup, so a break leaves it naming the view that failed; for
    // example, without tv_confirm the first ten lookups succeed and the exception reads "Missing
    // required view with ID: tvConfirm".
    missingId: {
      missingName = "edtShopName";
      EditText edtShopName = rootView.findViewById(R.id.edt_shop_name);
      if (edtShopName == null) {
        break missingId;
      }

      missingName = "edtShopRange";
      EditText edtShopRange = rootView.findViewById(R.id.edt_shop_range);
      if (edtShopRange == null) {
        break missingId;
      }

      missingName = "ivMore";
      ImageView ivMore = rootView.findViewById(R.id.iv_more);
      if (ivMore == null) {
        break missingId;
      }

      missingName = "line1";
      View line1 = rootView.findViewById(R.id.line1);
      if (line1 == null) {
        break missingId;
      }

      missingName = "line2";
      View line2 = rootView.findViewById(R.id.line2);
      if (line2 == null) {
        break missingId;
      }

      missingName = "rl";
      RelativeLayout rl = rootView.findViewById(R.id.rl);
      if (rl == null) {
        break missingId;
      }

      missingName = "rl2";
      RelativeLayout rl2 = rootView.findViewById(R.id.rl2);
      if (rl2 == null) {
        break missingId;
      }

      missingName = "rl3";
      RelativeLayout rl3 = rootView.findViewById(R.id.rl3);
      if (rl3 == null) {
        break missingId;
      }

      missingName = "rlDkhTitle";
      RelativeLayout rlDkhTitle = rootView.findViewById(R.id.rl_dkh_title);
      if (rlDkhTitle == null) {
        break missingId;
      }

      missingName = "toolbar";
      // findViewById is generic, so the assignment casts the result; a view with this id but
      // another class throws ClassCastException rather than reaching the null check.
      TitleBar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      missingName = "tvConfirm";
      TextView tvConfirm = rootView.findViewById(R.id.tv_confirm);
      if (tvConfirm == null) {
        break missingId;
      }

      missingName = "tvLocation";
      TextView tvLocation = rootView.findViewById(R.id.tv_location);
      if (tvLocation == null) {
        break missingId;
      }

      missingName = "tvShopLocation";
      TextView tvShopLocation = rootView.findViewById(R.id.tv_shop_location);
      if (tvShopLocation == null) {
        break missingId;
      }

      missingName = "tvShopName";
      TextView tvShopName = rootView.findViewById(R.id.tv_shop_name);
      if (tvShopName == null) {
        break missingId;
      }

      missingName = "tvShopRange";
      TextView tvShopRange = rootView.findViewById(R.id.tv_shop_range);
      if (tvShopRange == null) {
        break missingId;
      }

      missingName = "tvStatus";
      TextView tvStatus = rootView.findViewById(R.id.tv_status);
      if (tvStatus == null) {
        break missingId;
      }

      missingName = "view";
      View view = rootView.findViewById(R.id.view);
      if (view == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null; the cast throws
      // ClassCastException if the inflated root is not a LinearLayout.
      return new ActivityBigCustomerBinding((LinearLayout) rootView, edtShopName, edtShopRange,
          ivMore, line1, line2, rl, rl2, rl3, rlDkhTitle, toolbar, tvConfirm, tvLocation,
          tvShopLocation, tvShopName, tvShopRange, tvStatus, view);
    }
    // Thrown even though no argument was null: it reports a layout that lacks one required id, and
    // no binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
