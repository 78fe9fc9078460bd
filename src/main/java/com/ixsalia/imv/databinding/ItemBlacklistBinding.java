/*
 * Binds the item_blacklist layout, whose ConstraintLayout root holds three TextViews exposed as
 * tvDispatcherMobile, tvDispatcherName and tvRemove. bind resolves them in that order against the
 * inflated tree, and the inflate overloads differ only in whether a parent is used for layout
 * attributes and attachment. Any absent ID stops binding with a NullPointerException naming the
 * field.
 */
package com.ixsalia.imv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixsalia.imv.R;

public final class ItemBlacklistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDispatcherMobile;

  @NonNull
  public final TextView tvDispatcherName;

  @NonNull
  public final TextView tvRemove;

  private ItemBlacklistBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDispatcherMobile, @NonNull TextView tvDispatcherName,
      @NonNull TextView tvRemove) {
    this.rootView = rootView;
    this.tvDispatcherMobile = tvDispatcherMobile;
    this.tvDispatcherName = tvDispatcherName;
    this.tvRemove = tvRemove;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlacklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout parameters for the root; it is attached only through
    // the explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_blacklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlacklistBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // If tv_dispatcher_mobile is missing, the block breaks here with missingId
      // "tvDispatcherMobile" and the other two IDs are not checked.
      missingId = "tvDispatcherMobile";
      TextView tvDispatcherMobile = rootView.findViewById(R.id.tv_dispatcher_mobile);
      if (tvDispatcherMobile == null) {
        break missingId;
      }

      missingId = "tvDispatcherName";
      TextView tvDispatcherName = rootView.findViewById(R.id.tv_dispatcher_name);
      if (tvDispatcherName == null) {
        break missingId;
      }

      missingId = "tvRemove";
      TextView tvRemove = rootView.findViewById(R.id.tv_remove);
      if (tvRemove == null) {
        break missingId;
      }

      // Fields are filled positionally, so the argument order must match the constructor's
      // parameter order.
      return new ItemBlacklistBinding((ConstraintLayout) rootView, tvDispatcherMobile,
          tvDispatcherName, tvRemove);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
