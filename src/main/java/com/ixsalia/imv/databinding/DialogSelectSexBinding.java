/*
 * Wraps the dialog_select_sex layout so callers get typed references to its root LinearLayout and
 * four TextViews without repeated lookups. Callers either inflate, which builds the view tree and
 * hands it to bind, or call bind on a tree they already have. bind looks each child up by id and
 * constructs the immutable holder. A failed lookup stops construction and throws, so a returned
 * instance has every field non-null.
 */
package com.ixsalia.imv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsalia.imv.R;

public final class DialogSelectSexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvMan;

  @NonNull
  public final TextView tvUnknown;

  @NonNull
  public final TextView tvWoman;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private DialogSelectSexBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvMan, @NonNull TextView tvUnknown, @NonNull TextView tvWoman) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvMan = tvMan;
    this.tvUnknown = tvUnknown;
    this.tvWoman = tvWoman;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectSexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's own root rather than
    // parent, while parent still supplies layout params. Passing attachToParent true with a null
    // parent throws when addView is called on it.
    View root = inflater.inflate(R.layout.dialog_select_sex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectSexBinding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that is not found.
    String missingId;
    // Each step sets missingId before its lookup, so breaking out of the block names exactly the
    // view that was absent; e.g. if tv_cancel is found but tv_man is not, the message ends in
    // tvMan and the later views are never looked up.
    missing: {
      missingId = "tvCancel";
      TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        break missing;
      }

      missingId = "tvMan";
      TextView tvMan = rootView.findViewById(R.id.tv_man);
      if (tvMan == null) {
        break missing;
      }

      missingId = "tvUnknown";
      TextView tvUnknown = rootView.findViewById(R.id.tv_unknown);
      if (tvUnknown == null) {
        break missing;
      }

      missingId = "tvWoman";
      TextView tvWoman = rootView.findViewById(R.id.tv_woman);
      if (tvWoman == null) {
        break missing;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new DialogSelectSexBinding((LinearLayout) rootView, tvCancel, tvMan, tvUnknown,
          tvWoman);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
