/*
 * Gives typed access to the ScrollView and four text views of the dialog_private_agreement layout:
 * content, title, negative and positive. The inflate overloads build the tree and call bind. bind
 * resolves the five views by id in declared order and constructs the binding only when all exist;
 * otherwise it throws with the name of the first missing view.
 */
package com.ixsalia.imv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixsalia.imv.R;

public final class DialogPrivateAgreementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScrollView slContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only source of instances and every field is a found, non-null view.
   */
  private DialogPrivateAgreementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollView slContent, @NonNull TextView tvContent, @NonNull TextView tvNegative,
      @NonNull TextView tvPositive, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.slContent = slContent;
    this.tvContent = tvContent;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivateAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivateAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView below; with attachToParent true, the parent must not be
    // null.
    View root = inflater.inflate(R.layout.dialog_private_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivateAgreementBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // sl_content is looked up first and tv_title last, and reaching the return needs all five. The
    // first null, say tv_negative, ends the search with missingId set to tvNegative.
    missingId: {
      id = R.id.sl_content;
      ScrollView slContent = rootView.findViewById(id);
      if (slContent == null) {
        missingId = "slContent";
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        missingId = "tvContent";
        break missingId;
      }

      id = R.id.tv_negative;
      TextView tvNegative = rootView.findViewById(id);
      if (tvNegative == null) {
        missingId = "tvNegative";
        break missingId;
      }

      id = R.id.tv_positive;
      TextView tvPositive = rootView.findViewById(id);
      if (tvPositive == null) {
        missingId = "tvPositive";
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingId;
      }

      // The root view must be a ConstraintLayout or the cast throws a ClassCastException.
      return new DialogPrivateAgreementBinding((ConstraintLayout) rootView, slContent, tvContent,
          tvNegative, tvPositive, tvTitle);
    }
    // The message carries the field name of the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
