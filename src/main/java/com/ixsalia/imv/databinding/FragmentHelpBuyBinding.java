/*
 * Binds the fragment_help_buy layout, a ConstraintLayout root holding tvGo, tvSearch and a plain
 * viewNext, into a final holder. inflate builds the view tree and bind resolves the three ids in
 * order, throwing on the first one that is missing.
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

public final class FragmentHelpBuyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final View viewNext;

  private FragmentHelpBuyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvGo,
      @NonNull TextView tvSearch, @NonNull View viewNext) {
    this.rootView = rootView;
    this.tvGo = tvGo;
    this.tvSearch = tvSearch;
    this.viewNext = viewNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHelpBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelpBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that root is the layout itself. The parent is added to only when
    // attachToParent is true, and it must not be null in that case.
    View root = inflater.inflate(R.layout.fragment_help_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelpBuyBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing
    String missingName;
    // missingName is updated before every lookup, so the thrown message names exactly the view
    // that failed; for example, it reads 'viewNext' when only the last id is absent.
    missingId: {
      missingName = "tvGo";
      TextView tvGo = rootView.findViewById(R.id.tv_go);
      if (tvGo == null) {
        break missingId;
      }

      missingName = "tvSearch";
      TextView tvSearch = rootView.findViewById(R.id.tv_search);
      if (tvSearch == null) {
        break missingId;
      }

      missingName = "viewNext";
      View viewNext = rootView.findViewById(R.id.view_next);
      if (viewNext == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new FragmentHelpBuyBinding((ConstraintLayout) rootView, tvGo, tvSearch, viewNext);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
