/*
 * Gives typed access to the cityGridView grid and the name text of the dialog_select_addr layout.
 * Both inflate overloads end in bind, which finds each view by id and returns the binding or
 * throws, naming the first missing view.
 */
package com.ixsalia.imv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsalia.imv.R;

public final class DialogSelectAddrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView cityGridView;

  @NonNull
  public final TextView tvName;

  private DialogSelectAddrBinding(@NonNull LinearLayout rootView, @NonNull GridView cityGridView,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cityGridView = cityGridView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectAddrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectAddrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The addView below does the attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_select_addr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectAddrBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Ids are looked up as cityGridView then tvName. If the grid is absent, the name text is never
    // searched and the message ends in cityGridView.
    missingId: {
      id = R.id.cityGridView;
      GridView cityGridView = rootView.findViewById(id);
      if (cityGridView == null) {
        missingId = "cityGridView";
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        missingId = "tvName";
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws.
      return new DialogSelectAddrBinding((LinearLayout) rootView, cityGridView, tvName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
