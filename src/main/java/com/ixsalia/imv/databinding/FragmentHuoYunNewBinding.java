/*
 * Binds the fragment_huo_yun_new layout to a typed holder. inflate builds the view tree and hands
 * its root to bind, which finds the single image view by ID and wraps it together with the root
 * RelativeLayout.
 */
package com.ixsalia.imv.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsalia.imv.R;

public final class FragmentHuoYunNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHuoYunShouye;

  private FragmentHuoYunNewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivHuoYunShouye) {
    this.rootView = rootView;
    this.ivHuoYunShouye = ivHuoYunShouye;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHuoYunNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHuoYunNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attaching is done by hand below, so passing
    // true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_huo_yun_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHuoYunNewBinding bind(@NonNull View rootView) {
    @SuppressLint("MissingId")
    ImageView ivHuoYunShouye = rootView.findViewById(R.id.iv_huo_yun_shouye);
    // A layout without this ID fails here rather than leaving a null field.
    if (ivHuoYunShouye == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat("ivHuoYunShouye"));
    }

    // The cast throws ClassCastException if the given root is not a RelativeLayout.
    return new FragmentHuoYunNewBinding((RelativeLayout) rootView, ivHuoYunShouye);
  }
}
