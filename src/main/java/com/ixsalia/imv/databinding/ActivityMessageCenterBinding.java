/*
 * Binds the tab strip, title bar and pager of the activity_message_center layout, under a
 * LinearLayout root, to typed fields. The inflate overloads inflate
 * R.layout.activity_message_center and delegate to bind. bind resolves the three views by id and
 * constructs the binding, throwing a NullPointerException that names the first view not found.
 */
package com.ixsalia.imv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.hl.base.weight.TitleBar;
import com.ixsalia.imv.R;

public final class ActivityMessageCenterBinding implements ViewBinding {
  /**
   * A LinearLayout here, unlike the ConstraintLayout roots of other bindings, so getRoot and the
   * cast in bind use that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabMessage;

  @NonNull
  public final TitleBar toolbar;

  @NonNull
  public final ViewPager2 vpMessage;

  private ActivityMessageCenterBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabMessage, @NonNull TitleBar toolbar, @NonNull ViewPager2 vpMessage) {
    this.rootView = rootView;
    this.tabMessage = tabMessage;
    this.toolbar = toolbar;
    this.vpMessage = vpMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_message_center, parent, false);
    // If this is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageCenterBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one aborts with its field name.
    int id;
    String missingName;
    missingId: {
      id = R.id.tab_message;
      missingName = "tabMessage";
      TabLayout tabMessage = rootView.findViewById(id);
      if (tabMessage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      missingName = "toolbar";
      TitleBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vp_message;
      missingName = "vpMessage";
      ViewPager2 vpMessage = rootView.findViewById(id);
      if (vpMessage == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a LinearLayout; any other root throws
      // ClassCastException here even when all three views exist.
      return new ActivityMessageCenterBinding((LinearLayout) rootView, tabMessage, toolbar,
          vpMessage);
    }
    // Example: with tabMessage present but no view for R.id.toolbar, the second lookup breaks out
    // and the message ends with "toolbar"; vpMessage is not checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
