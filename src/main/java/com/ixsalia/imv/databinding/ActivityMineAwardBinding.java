/*
 * Binds the nine child views of the activity_mine_award layout to typed fields: a guideline, a
 * refresh container, a list, a title bar and five text views. The root is a LinearLayout. The
 * inflate overloads inflate R.layout.activity_mine_award and pass the root to bind. bind resolves
 * each child by id in alphabetical field order and calls the private constructor. On the first
 * lookup that returns null it stops and throws a NullPointerException carrying that field's name.
 */
package com.ixsalia.imv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hl.base.weight.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixsalia.imv.R;

/**
 * All view fields are public, final and assigned once in the constructor; only bind, directly or
 * through inflate, creates instances.
 */
public final class ActivityMineAwardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A Guideline is a View, so findViewById finds it even though it draws nothing.
   */
  @NonNull
  public final Guideline gl1;

  /**
   * SmartRefreshLayout comes from the SmartRefreshLayout library; the element with id R.id.refresh
   * must be that class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvInvite;

  @NonNull
  public final TitleBar toolbar;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvInviteTip;

  @NonNull
  public final TextView tvInviteUnit;

  @NonNull
  public final TextView tvSuccess;

  @NonNull
  public final TextView tvSuccessUnit;

  /**
   * Five TextView parameters sit side by side, so their order must match the call in bind exactly;
   * a swap compiles silently but binds the wrong text views.
   */
  private ActivityMineAwardBinding(@NonNull LinearLayout rootView, @NonNull Guideline gl1,
      @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rvInvite,
      @NonNull TitleBar toolbar, @NonNull TextView tvInvite, @NonNull TextView tvInviteTip,
      @NonNull TextView tvInviteUnit, @NonNull TextView tvSuccess,
      @NonNull TextView tvSuccessUnit) {
    this.rootView = rootView;
    this.gl1 = gl1;
    this.refresh = refresh;
    this.rvInvite = rvInvite;
    this.toolbar = toolbar;
    this.tvInvite = tvInvite;
    this.tvInviteTip = tvInviteTip;
    this.tvInviteUnit = tvInviteUnit;
    this.tvSuccess = tvSuccess;
    this.tvSuccessUnit = tvSuccessUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineAwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation; attaching is done separately below and
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mine_award, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineAwardBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one aborts with its field name.
    int id;
    String missingName;
    missingId: {
      // gl1 is checked first, so a layout missing it reports "gl1" regardless of which other views
      // are also absent.
      id = R.id.gl_1;
      missingName = "gl1";
      Guideline gl1 = rootView.findViewById(id);
      if (gl1 == null) {
        break missingId;
      }

      id = R.id.refresh;
      missingName = "refresh";
      SmartRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_invite;
      missingName = "rvInvite";
      RecyclerView rvInvite = rootView.findViewById(id);
      if (rvInvite == null) {
        break missingId;
      }

      id = R.id.toolbar;
      missingName = "toolbar";
      TitleBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      missingName = "tvInvite";
      TextView tvInvite = rootView.findViewById(id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tv_invite_tip;
      missingName = "tvInviteTip";
      TextView tvInviteTip = rootView.findViewById(id);
      if (tvInviteTip == null) {
        break missingId;
      }

      id = R.id.tv_invite_unit;
      missingName = "tvInviteUnit";
      TextView tvInviteUnit = rootView.findViewById(id);
      if (tvInviteUnit == null) {
        break missingId;
      }

      id = R.id.tv_success;
      missingName = "tvSuccess";
      TextView tvSuccess = rootView.findViewById(id);
      if (tvSuccess == null) {
        break missingId;
      }

      id = R.id.tv_success_unit;
      missingName = "tvSuccessUnit";
      TextView tvSuccessUnit = rootView.findViewById(id);
      if (tvSuccessUnit == null) {
        break missingId;
      }

      // All nine lookups succeeded; the root must be a LinearLayout, or this cast throws
      // ClassCastException.
      return new ActivityMineAwardBinding((LinearLayout) rootView, gl1, refresh, rvInvite, toolbar,
          tvInvite, tvInviteTip, tvInviteUnit, tvSuccess, tvSuccessUnit);
    }
    // Example: if tvInviteTip and tvSuccess are both missing, the first five lookups succeed, the
    // sixth breaks out, and the message reads "Missing required view with ID: tvInviteTip".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
