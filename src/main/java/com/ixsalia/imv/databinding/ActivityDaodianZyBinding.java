/*
 * Declares typed view fields and factory methods for the activity_daodian_zy layout, plus a
 * bindable DaoDianZyActivity variable read through getView. The inflate and bind overloads without
 * a component fetch DataBindingUtil's default component and pass it to the deprecated overloads
 * that take one. Those hand the layout id to ViewDataBinding, which builds the binding. The
 * concrete subclass supplies setView and decides how the views are found and in what order they
 * reach the constructor.
 */
package com.ixsalia.imv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hl.base.weight.TitleBar;
import com.ixsalia.imv.R;
import com.ixsalia.imv.mine.DaoDianZyActivity;

public abstract class ActivityDaodianZyBinding extends ViewDataBinding {
  @NonNull
  public final Button btAdd1;

  @NonNull
  public final Button btAdd2;

  @NonNull
  public final EditText edtMessage;

  @NonNull
  public final EditText edtMessage2;

  @NonNull
  public final EditText edtMessage3;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivAdd2;

  @NonNull
  public final ImageView ivAdd3;

  @NonNull
  public final ImageView ivDelete2;

  @NonNull
  public final ImageView ivDelete3;

  @NonNull
  public final LinearLayout llPic;

  @NonNull
  public final LinearLayout llPic2;

  @NonNull
  public final LinearLayout llPic3;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final RelativeLayout rl3;

  @NonNull
  public final TitleBar toolbar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvConfirm2;

  @NonNull
  public final TextView tvConfirm3;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  /**
   * Assigned only through the subclass's setView; null until then, and getView returns it as is.
   */
  @Bindable
  protected DaoDianZyActivity mView;

  /**
   * Receives every view already resolved by the subclass and stores each in a final field;
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected ActivityDaodianZyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btAdd1, Button btAdd2, EditText edtMessage, EditText edtMessage2,
      EditText edtMessage3, ImageView ivAdd, ImageView ivAdd2, ImageView ivAdd3,
      ImageView ivDelete2, ImageView ivDelete3, LinearLayout llPic, LinearLayout llPic2,
      LinearLayout llPic3, RelativeLayout rl1, RelativeLayout rl2, RelativeLayout rl3,
      TitleBar toolbar, TextView tvConfirm, TextView tvConfirm2, TextView tvConfirm3,
      TextView tvTitle, TextView tvTitle2, TextView tvTitle3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAdd1 = btAdd1;
    this.btAdd2 = btAdd2;
    this.edtMessage = edtMessage;
    this.edtMessage2 = edtMessage2;
    this.edtMessage3 = edtMessage3;
    this.ivAdd = ivAdd;
    this.ivAdd2 = ivAdd2;
    this.ivAdd3 = ivAdd3;
    this.ivDelete2 = ivDelete2;
    this.ivDelete3 = ivDelete3;
    this.llPic = llPic;
    this.llPic2 = llPic2;
    this.llPic3 = llPic3;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rl3 = rl3;
    this.toolbar = toolbar;
    this.tvConfirm = tvConfirm;
    this.tvConfirm2 = tvConfirm2;
    this.tvConfirm3 = tvConfirm3;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
  }

  /**
   * Abstract so each implementation decides what assigning the activity triggers; setVariable with
   * id 1 routes here.
   */
  public abstract void setView(@Nullable DaoDianZyActivity View);

  @Nullable
  public DaoDianZyActivity getView() {
    return mView;
  }

  @NonNull
  public static ActivityDaodianZyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the shared default component, which stays null unless the app sets one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDaodianZyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDaodianZyBinding>inflateInternal(inflater, R.layout.activity_daodian_zy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDaodianZyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new tree is detached until the caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDaodianZyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDaodianZyBinding>inflateInternal(inflater, R.layout.activity_daodian_zy, null, false, component);
  }

  @NonNull
  public static ActivityDaodianZyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDaodianZyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_daodian_zy; the layout id is passed
    // along so ViewDataBinding can match it to a binding.
    return (ActivityDaodianZyBinding)bind(component, view, R.layout.activity_daodian_zy);
  }
}
