/*
 * Holds direct references to the nickname-editing screen's EditText, TitleBar and save TextView,
 * found once in the inflated layout so callers need no repeated lookups. Either inflate overload
 * inflates activity_update_nickname and passes the root to bind. bind checks each required view in
 * turn and builds the instance only when all three exist.
 */
package com.ixsalia.imv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hl.base.weight.TitleBar;
import com.ixsalia.imv.R;

public final class ActivityUpdateNicknameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtNickname;

  @NonNull
  public final TitleBar toolbar;

  @NonNull
  public final TextView tvSave;

  private ActivityUpdateNicknameBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtNickname, @NonNull TitleBar toolbar, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.edtNickname = edtNickname;
    this.toolbar = toolbar;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching happens in the next step, so when attachToParent is true the parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_update_nickname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateNicknameBinding bind(@NonNull View rootView) {
    // The error message names the field of the first missing view.
    int id;
    String missingId;
    missingId: {
      id = R.id.edt_nickname;
      EditText edtNickname = rootView.findViewById(id);
      if (edtNickname == null) {
        missingId = "edtNickname";
        break missingId;
      }

      id = R.id.toolbar;
      TitleBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        missingId = "toolbar";
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        missingId = "tvSave";
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new ActivityUpdateNicknameBinding((LinearLayout) rootView, edtNickname, toolbar,
          tvSave);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
