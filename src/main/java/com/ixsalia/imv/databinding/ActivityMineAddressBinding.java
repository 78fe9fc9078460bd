/*
 * Binds the address list, title bar and tvNew text of the activity_mine_address layout, under a
 * ConstraintLayout root, to typed fields. The inflate overloads inflate
 * R.layout.activity_mine_address and call bind. bind finds each view by id and either builds the
 * binding or throws a NullPointerException naming the first absent one.
 */
package com.ixsalia.imv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hl.base.weight.TitleBar;
import com.ixsalia.imv.R;

public final class ActivityMineAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvAddress;

  @NonNull
  public final TitleBar toolbar;

  @NonNull
  public final TextView tvNew;

  private ActivityMineAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvAddress, @NonNull TitleBar toolbar, @NonNull TextView tvNew) {
    this.rootView = rootView;
    this.rvAddress = rvAddress;
    this.toolbar = toolbar;
    this.tvNew = tvNew;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mine_address, parent, false);
    // attachToParent requires a non-null parent, because the view is added to it directly here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineAddressBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one aborts with its field name.
    int id;
    String missingName;
    missingId: {
      id = R.id.rv_address;
      missingName = "rvAddress";
      RecyclerView rvAddress = rootView.findViewById(id);
      if (rvAddress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      missingName = "toolbar";
      TitleBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_new;
      missingName = "tvNew";
      TextView tvNew = rootView.findViewById(id);
      if (tvNew == null) {
        break missingId;
      }

      // Reached only if all three lookups returned views; the root cast to ConstraintLayout throws
      // ClassCastException for any other layout type.
      return new ActivityMineAddressBinding((ConstraintLayout) rootView, rvAddress, toolbar, tvNew);
    }
    // Example: if rvAddress is missing, the very first lookup breaks out and the message ends with
    // "rvAddress", even when toolbar and tvNew are also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
