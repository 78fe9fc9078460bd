/*
 * Wraps the activity_ceshi layout: inflate builds it detached, adds it to the parent if asked, and
 * passes the root to bind. bind finds two EditTexts and one TextView by id and keeps them with the
 * root.
 */
package com.ixsalia.imv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsalia.imv.R;

public final class ActivityCeshiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtHour;

  @NonNull
  public final EditText edtTime;

  @NonNull
  public final TextView tvPositive;

  private ActivityCeshiBinding(@NonNull LinearLayout rootView, @NonNull EditText edtHour,
      @NonNull EditText edtTime, @NonNull TextView tvPositive) {
    this.rootView = rootView;
    this.edtHour = edtHour;
    this.edtTime = edtTime;
    this.tvPositive = tvPositive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCeshiBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root's XML layout params are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCeshiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so the returned view is the layout root; a null parent with
    // attachToParent true throws NullPointerException at the addView call.
    View root = inflater.inflate(R.layout.activity_ceshi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCeshiBinding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that is not found.
    String missingId;
    // Lookups run in order edtHour, edtTime, tvPositive. The first one that returns null stops the
    // block, and the remaining ids are not searched.
    missingId: {
      missingId = "edtHour";
      EditText edtHour = rootView.findViewById(R.id.edt_hour);
      if (edtHour == null) {
        break missingId;
      }

      missingId = "edtTime";
      EditText edtTime = rootView.findViewById(R.id.edt_time);
      if (edtTime == null) {
        break missingId;
      }

      missingId = "tvPositive";
      TextView tvPositive = rootView.findViewById(R.id.tv_positive);
      if (tvPositive == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout, or the cast throws ClassCastException.
      return new ActivityCeshiBinding((LinearLayout) rootView, edtHour, edtTime, tvPositive);
    }
    // Only a break gets here; the message names the field, e.g. "Missing required view with ID:
    // edtTime".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
