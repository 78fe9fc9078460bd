/*
 * Wraps the dialog_mobile_address layout, a FrameLayout root with a single MaxHeightRecyclerView;
 * inflate creates the tree and bind finds the one child by ID and stores it in a final field.
 */
package com.ixsalia.imv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hl.base.weight.MaxHeightRecyclerView;
import com.ixsalia.imv.R;

public final class DialogMobileAddressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaxHeightRecyclerView rv;

  private DialogMobileAddressBinding(@NonNull FrameLayout rootView,
      @NonNull MaxHeightRecyclerView rv) {
    this.rootView = rootView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMobileAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMobileAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does when attachToParent is true, which requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.dialog_mobile_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMobileAddressBinding bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing, it is reported by its field name.
    int id;
    String missingName;
    missingId: {
      id = R.id.rv;
      MaxHeightRecyclerView rv = (MaxHeightRecyclerView) rootView.findViewById(id);
      if (rv == null) {
        missingName = "rv";
        break missingId;
      }

      // The lookup succeeded; rootView must be a FrameLayout for this cast to pass.
      return new DialogMobileAddressBinding((FrameLayout) rootView, rv);
    }
    // Reached only after the break, so the message is always "Missing required view with ID: rv".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
