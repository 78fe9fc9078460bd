/*
 * Holds typed references to the views of the activity_sort_city layout, so callers need no
 * repeated lookups. Either inflate overload inflates that layout and passes the root to bind. bind
 * looks up nine child views by id in a fixed order and builds the instance only when all of them
 * are found. Otherwise it throws a NullPointerException that names the first missing view. The
 * private constructor sets every field once, so an instance stays tied to the view tree it was
 * bound to.
 */
package com.ixsalia.imv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hl.base.weight.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixsalia.imv.R;
import com.ixsalia.imv.mine.city.EasySideBar;

public final class ActivitySortCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView countryLvcountry;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LinearLayout llCity;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final EasySideBar sidebar;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TitleBar toolbar;

  @NonNull
  public final TextView tvLocation;

  private ActivitySortCityBinding(@NonNull LinearLayout rootView,
      @NonNull ListView countryLvcountry, @NonNull EditText edtSearch, @NonNull ImageView ivClear,
      @NonNull LinearLayout llCity, @NonNull SmartRefreshLayout refresh,
      @NonNull EasySideBar sidebar, @NonNull TextView textView, @NonNull TitleBar toolbar,
      @NonNull TextView tvLocation) {
    this.rootView = rootView;
    this.countryLvcountry = countryLvcountry;
    this.edtSearch = edtSearch;
    this.ivClear = ivClear;
    this.llCity = llCity;
    this.refresh = refresh;
    this.sidebar = sidebar;
    this.textView = textView;
    this.toolbar = toolbar;
    this.tvLocation = tvLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySortCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is not attached to anything and takes no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySortCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it; attaching happens
    // separately below. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_sort_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySortCityBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing.
    String missingId;
    // Each step records the field name before its lookup, so a break leaves missingId naming the
    // first view not found. For example, if R.id.sidebar is absent, the lookups stop there and the
    // message ends in "sidebar"; the later views are never searched.
    missingId: {
      missingId = "countryLvcountry";
      ListView countryLvcountry = rootView.findViewById(R.id.country_lvcountry);
      if (countryLvcountry == null) {
        break missingId;
      }

      missingId = "edtSearch";
      EditText edtSearch = rootView.findViewById(R.id.edt_search);
      if (edtSearch == null) {
        break missingId;
      }

      missingId = "ivClear";
      ImageView ivClear = rootView.findViewById(R.id.iv_clear);
      if (ivClear == null) {
        break missingId;
      }

      missingId = "llCity";
      LinearLayout llCity = rootView.findViewById(R.id.llCity);
      if (llCity == null) {
        break missingId;
      }

      missingId = "refresh";
      SmartRefreshLayout refresh = rootView.findViewById(R.id.refresh);
      if (refresh == null) {
        break missingId;
      }

      missingId = "sidebar";
      EasySideBar sidebar = rootView.findViewById(R.id.sidebar);
      if (sidebar == null) {
        break missingId;
      }

      missingId = "textView";
      TextView textView = rootView.findViewById(R.id.textView);
      if (textView == null) {
        break missingId;
      }

      missingId = "toolbar";
      TitleBar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      missingId = "tvLocation";
      TextView tvLocation = rootView.findViewById(R.id.tv_location);
      if (tvLocation == null) {
        break missingId;
      }

      // Reached only after all nine lookups return non-null.
      return new ActivitySortCityBinding((LinearLayout) rootView, countryLvcountry, edtSearch,
          ivClear, llCity, refresh, sidebar, textView, toolbar, tvLocation);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
