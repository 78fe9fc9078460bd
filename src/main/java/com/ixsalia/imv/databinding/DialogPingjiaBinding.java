/*
 * Gives typed access to the dialog_pingjia layout: an EditText, five ImageViews numbered 1 to 5, a
 * RecyclerView and two text views. The inflate overloads produce the view tree and pass it to
 * bind. bind looks up all nine views by id and builds the binding through the private constructor
 * only if every one is present. Callers that inflate the tree themselves can use bind directly.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixsalia.imv.R;

public final class DialogPingjiaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtSuggest;

  /**
   * The five ivXing fields are bound from iv_xing_1 through iv_xing_5, one per number.
   */
  @NonNull
  public final ImageView ivXing1;

  @NonNull
  public final ImageView ivXing2;

  @NonNull
  public final ImageView ivXing3;

  @NonNull
  public final ImageView ivXing4;

  @NonNull
  public final ImageView ivXing5;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvPingjiaContent;

  /**
   * Reachable only from bind, so each field holds a view found in the same root tree.
   */
  private DialogPingjiaBinding(@NonNull LinearLayout rootView, @NonNull EditText edtSuggest,
      @NonNull ImageView ivXing1, @NonNull ImageView ivXing2, @NonNull ImageView ivXing3,
      @NonNull ImageView ivXing4, @NonNull ImageView ivXing5, @NonNull RecyclerView rv,
      @NonNull TextView tvConfirm, @NonNull TextView tvPingjiaContent) {
    this.rootView = rootView;
    this.edtSuggest = edtSuggest;
    this.ivXing1 = ivXing1;
    this.ivXing2 = ivXing2;
    this.ivXing3 = ivXing3;
    this.ivXing4 = ivXing4;
    this.ivXing5 = ivXing5;
    this.rv = rv;
    this.tvConfirm = tvConfirm;
    this.tvPingjiaContent = tvPingjiaContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPingjiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPingjiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then adding by hand keeps one path for both cases.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_pingjia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPingjiaBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Nine lookups run in declared order; the first null sets missingId and leaves the block,
    // skipping the rest. For example, a root with the five stars but no rv throws with the name
    // rv, even if tv_confirm is also missing.
    missingId: {
      id = R.id.edt_suggest;
      EditText edtSuggest = rootView.findViewById(id);
      if (edtSuggest == null) {
        missingId = "edtSuggest";
        break missingId;
      }

      id = R.id.iv_xing_1;
      ImageView ivXing1 = rootView.findViewById(id);
      if (ivXing1 == null) {
        missingId = "ivXing1";
        break missingId;
      }

      id = R.id.iv_xing_2;
      ImageView ivXing2 = rootView.findViewById(id);
      if (ivXing2 == null) {
        missingId = "ivXing2";
        break missingId;
      }

      id = R.id.iv_xing_3;
      ImageView ivXing3 = rootView.findViewById(id);
      if (ivXing3 == null) {
        missingId = "ivXing3";
        break missingId;
      }

      id = R.id.iv_xing_4;
      ImageView ivXing4 = rootView.findViewById(id);
      if (ivXing4 == null) {
        missingId = "ivXing4";
        break missingId;
      }

      id = R.id.iv_xing_5;
      ImageView ivXing5 = rootView.findViewById(id);
      if (ivXing5 == null) {
        missingId = "ivXing5";
        break missingId;
      }

      // findViewById searches the root and all its descendants, so the first view with id rv found
      // anywhere in the tree is the one bound.
      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        missingId = "rv";
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        missingId = "tvConfirm";
        break missingId;
      }

      id = R.id.tv_pingjia_content;
      TextView tvPingjiaContent = rootView.findViewById(id);
      if (tvPingjiaContent == null) {
        missingId = "tvPingjiaContent";
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new DialogPingjiaBinding((LinearLayout) rootView, edtSuggest, ivXing1, ivXing2, ivXing3,
          ivXing4, ivXing5, rv, tvConfirm, tvPingjiaContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
