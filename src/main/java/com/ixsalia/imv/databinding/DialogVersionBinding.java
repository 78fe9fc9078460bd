/*
 * Binds the dialog_version layout, a LinearLayout root with an ImageView, a ScrollView and three
 * TextViews, into a holder whose fields are all non-null. Callers go through inflate, which
 * creates the tree and passes it to bind, or call bind on an existing tree. bind resolves the five
 * children by id in declaration order and throws at the first one it cannot find.
 */
package com.ixsalia.imv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsalia.imv.R;

public final class DialogVersionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ScrollView slContent;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvVersionContent;

  /**
   * bind reports this field's name verbatim in its exception if the matching view is absent.
   */
  @NonNull
  public final TextView versionchecklibVersionDialogCommit;

  /**
   * Private; instances exist only after bind has confirmed all five views.
   */
  private DialogVersionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ScrollView slContent, @NonNull TextView tvVersion,
      @NonNull TextView tvVersionContent, @NonNull TextView versionchecklibVersionDialogCommit) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.slContent = slContent;
    this.tvVersion = tvVersion;
    this.tvVersionContent = tvVersionContent;
    this.versionchecklibVersionDialogCommit = versionchecklibVersionDialogCommit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached means the method returns the layout's own root; with attachToParent true,
    // a null parent makes addView throw.
    View root = inflater.inflate(R.layout.dialog_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVersionBinding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that is not found.
    String missingId;
    // Each missingId assignment precedes its lookup, so the thrown message names the first absent
    // view; e.g. a tree holding iv_close and sl_content but missing tv_version reports tvVersion.
    missing: {
      missingId = "ivClose";
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missing;
      }

      missingId = "slContent";
      ScrollView slContent = rootView.findViewById(R.id.sl_content);
      if (slContent == null) {
        break missing;
      }

      missingId = "tvVersion";
      TextView tvVersion = rootView.findViewById(R.id.tv_version);
      if (tvVersion == null) {
        break missing;
      }

      missingId = "tvVersionContent";
      TextView tvVersionContent = rootView.findViewById(R.id.tv_version_content);
      if (tvVersionContent == null) {
        break missing;
      }

      missingId = "versionchecklibVersionDialogCommit";
      TextView versionchecklibVersionDialogCommit = rootView.findViewById(R.id.versionchecklib_version_dialog_commit);
      if (versionchecklibVersionDialogCommit == null) {
        break missing;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new DialogVersionBinding((LinearLayout) rootView, ivClose, slContent, tvVersion,
          tvVersionContent, versionchecklibVersionDialogCommit);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
