/*
 * Wraps the dialog_identify layout: a LinearLayout root holding two nested LinearLayouts and a
 * RecyclerView. bind resolves these three by ID and stores them in final fields; inflate creates
 * the tree first and then calls bind on its root.
 */
package com.ixsalia.imv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixsalia.imv.R;

public final class DialogIdentifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Shares the LinearLayout type with the root but is a distinct view: the child found under
   * ll_content, not the root itself.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final RecyclerView rvAddress;

  private DialogIdentifyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llMore, @NonNull RecyclerView rvAddress) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.llMore = llMore;
    this.rvAddress = rvAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIdentifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIdentifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below, which needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_identify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIdentifyBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its field name.
    int id;
    String missingName;
    missingId: {
      id = R.id.ll_content;
      LinearLayout llContent = (LinearLayout) rootView.findViewById(id);
      if (llContent == null) {
        missingName = "llContent";
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = (LinearLayout) rootView.findViewById(id);
      if (llMore == null) {
        missingName = "llMore";
        break missingId;
      }

      id = R.id.rv_address;
      // Cast to the androidx RecyclerView; a view of another class under rv_address throws
      // ClassCastException here.
      RecyclerView rvAddress = (RecyclerView) rootView.findViewById(id);
      if (rvAddress == null) {
        missingName = "rvAddress";
        break missingId;
      }

      return new DialogIdentifyBinding((LinearLayout) rootView, llContent, llMore, rvAddress);
    }
    // missingName is always set on the break that leads here; for example a missing ll_more yields
    // "Missing required view with ID: llMore".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
