/*
 * Binds a layout with a search field, back and clear icons, a RecyclerView, a ConstraintLayout
 * toolbar and two TextViews, all under a LinearLayout root. inflate creates the view tree
 * detached, adds it to the parent on request, and passes the root to bind. bind looks up all seven
 * children by id in a fixed order, and the first one missing aborts with a NullPointerException
 * naming it. The resulting object only exposes views; it keeps no other state.
 */
package com.ixsalia.imv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixsalia.imv.R;

public final class ActivityCooperationShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView ivBarBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final RecyclerView rvShop;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvSelectMap;

  @NonNull
  public final TextView tvShop;

  private ActivityCooperationShopBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtSearch, @NonNull ImageView ivBarBack, @NonNull ImageView ivClear,
      @NonNull RecyclerView rvShop, @NonNull ConstraintLayout toolbar,
      @NonNull TextView tvSelectMap, @NonNull TextView tvShop) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.ivBarBack = ivBarBack;
    this.ivClear = ivClear;
    this.rvShop = rvShop;
    this.toolbar = toolbar;
    this.tvSelectMap = tvSelectMap;
    this.tvShop = tvShop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCooperationShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and no attach, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCooperationShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the layout root rather than the parent;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_cooperation_shop, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCooperationShopBinding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that is not found.
    String missingId;
    // Lookups run edtSearch, ivBarBack, ivClear, rvShop, toolbar, tvSelectMap, tvShop. missingId
    // is written before each findViewById, so a break reports the first absent view. For example,
    // if iv_clear is missing, the error names "ivClear", and the last four ids are never searched.
    missingId: {
      missingId = "edtSearch";
      EditText edtSearch = rootView.findViewById(R.id.edt_search);
      if (edtSearch == null) {
        break missingId;
      }

      missingId = "ivBarBack";
      ImageView ivBarBack = rootView.findViewById(R.id.iv_bar_back);
      if (ivBarBack == null) {
        break missingId;
      }

      missingId = "ivClear";
      ImageView ivClear = rootView.findViewById(R.id.iv_clear);
      if (ivClear == null) {
        break missingId;
      }

      missingId = "rvShop";
      RecyclerView rvShop = rootView.findViewById(R.id.rv_shop);
      if (rvShop == null) {
        break missingId;
      }

      missingId = "toolbar";
      // Here toolbar is a ConstraintLayout, unlike the TitleBar in the other bindings, so the view
      // with this id must be a ConstraintLayout.
      ConstraintLayout toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      missingId = "tvSelectMap";
      TextView tvSelectMap = rootView.findViewById(R.id.tv_select_map);
      if (tvSelectMap == null) {
        break missingId;
      }

      missingId = "tvShop";
      TextView tvShop = rootView.findViewById(R.id.tv_shop);
      if (tvShop == null) {
        break missingId;
      }

      // The argument order matches the constructor. The cast requires the root view to be a
      // LinearLayout.
      return new ActivityCooperationShopBinding((LinearLayout) rootView, edtSearch, ivBarBack,
          ivClear, rvShop, toolbar, tvSelectMap, tvShop);
    }
    // Reached only after a break; a complete lookup returns above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
