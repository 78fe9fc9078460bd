/*
 * Binds the view_verify_code layout to a RelativeLayout root, one MyEditText and four TextViews,
 * tv0 to tv3. Both inflate overloads build the tree and pass it to bind, which looks up the edit
 * text first and then tv_0 to tv_3 in order, throwing at the first ID that is absent. All views
 * are held in final public fields, so callers get direct typed access to the input and the four
 * text views.
 */
package com.ixsalia.imv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsalia.imv.R;
import com.ixsalia.imv.utils.MyEditText;

public final class ViewVerifyCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field type is MyEditText, so the view at edit_text_view must be a MyEditText or a subclass
   * of it.
   */
  @NonNull
  public final MyEditText editTextView;

  /**
   * tv0 to tv3 are four separate TextViews with no array, so code that treats them as a sequence
   * must refer to each field by name.
   */
  @NonNull
  public final TextView tv0;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  private ViewVerifyCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull MyEditText editTextView, @NonNull TextView tv0, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3) {
    this.rootView = rootView;
    this.editTextView = editTextView;
    this.tv0 = tv0;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and then added by hand when attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_verify_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVerifyCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is not found.
    String missingId;
    // Lookups run editTextView, tv0, tv1, tv2, tv3; if tv_1 and tv_3 are both absent, only "tv1"
    // is reported because the block exits at the first failure.
    missingId: {
      missingId = "editTextView";
      // findViewById returns a generic View type, so a view of another class at edit_text_view
      // fails with ClassCastException at this assignment rather than with the null check below.
      MyEditText editTextView = rootView.findViewById(R.id.edit_text_view);
      if (editTextView == null) {
        break missingId;
      }

      // The text views are checked only after the edit text has been found.
      missingId = "tv0";
      TextView tv0 = rootView.findViewById(R.id.tv_0);
      if (tv0 == null) {
        break missingId;
      }

      missingId = "tv1";
      TextView tv1 = rootView.findViewById(R.id.tv_1);
      if (tv1 == null) {
        break missingId;
      }

      missingId = "tv2";
      TextView tv2 = rootView.findViewById(R.id.tv_2);
      if (tv2 == null) {
        break missingId;
      }

      missingId = "tv3";
      TextView tv3 = rootView.findViewById(R.id.tv_3);
      if (tv3 == null) {
        break missingId;
      }

      // All five child views are non-null here; the root must be a RelativeLayout for the cast.
      return new ViewVerifyCodeBinding((RelativeLayout) rootView, editTextView, tv0, tv1, tv2, tv3);
    }
    // Reached only through a break, with missingId naming the first view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
