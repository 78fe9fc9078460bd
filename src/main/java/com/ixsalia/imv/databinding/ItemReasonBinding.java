/*
 * Wraps the item_reason layout, whose root is itself a TextView, together with a reference to its
 * tv_reason view. Both inflate overloads build the tree and pass it to bind, which checks the
 * single required view before building the binding.
 */
package com.ixsalia.imv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsalia.imv.R;

public final class ItemReasonBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvReason;

  private ItemReasonBinding(@NonNull TextView rootView, @NonNull TextView tvReason) {
    this.rootView = rootView;
    this.tvReason = tvReason;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReasonBinding bind(@NonNull View rootView) {
    // findViewById also matches the view it is called on, so if the root carries tv_reason,
    // tvReason and rootView are the same TextView.
    TextView tvReason = rootView.findViewById(R.id.tv_reason);
    if (tvReason == null) {
      // A missing view fails at once with its field name rather than producing a binding with a
      // null field.
      throw new NullPointerException("Missing required view with ID: ".concat("tvReason"));
    }

    return new ItemReasonBinding((TextView) rootView, tvReason);
  }
}
