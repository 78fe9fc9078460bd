/*
 * Declares the data-binding type for the activity_edit_address_huoyun layout: public final
 * references to its views and one bindable EditAddressHuoYunActivity in mView. The class is
 * abstract, with setView left to a subclass. Its static inflate and bind methods get that instance
 * from ViewDataBinding using this layout's id. Compared with activity_edit_address it has no
 * extension-number field and no microphone icon. It adds three RelativeLayout rows plus the
 * tvAddressTitle, tvMobile and tvNameTitle TextViews. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent, so each entry point ends in inflateInternal or the base
 * bind with the same layout id.
 */
package com.ixsalia.imv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hl.base.weight.MaxHeightRecyclerView;
import com.hl.base.weight.TitleBar;
import com.ixsalia.imv.R;
import com.ixsalia.imv.address.EditAddressHuoYunActivity;

public abstract class ActivityEditAddressHuoyunBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final ConstraintLayout clSmartIdentify;

  @NonNull
  public final EditText edtAddressDetailMore;

  @NonNull
  public final EditText edtMobile;

  @NonNull
  public final EditText edtSmartIdentify;

  @NonNull
  public final EditText edtUsername;

  @NonNull
  public final FrameLayout flMobileAddress;

  @NonNull
  public final Guideline gl1;

  @NonNull
  public final Guideline gl2;

  @NonNull
  public final ImageView ivTelBook;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final ConstraintLayout mlMain;

  @NonNull
  public final NestedScrollView nslContent;

  @NonNull
  public final RelativeLayout rlAddressDetailMore;

  @NonNull
  public final RelativeLayout rlHuoyun;

  @NonNull
  public final RelativeLayout rlNameTitle;

  @NonNull
  public final MaxHeightRecyclerView rvMobileAddress;

  @NonNull
  public final TitleBar toolbar;

  @NonNull
  public final TextView tvAddressDetail;

  @NonNull
  public final TextView tvAddressName;

  @NonNull
  public final TextView tvAddressTitle;

  @NonNull
  public final TextView tvIdentify;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvSave;

  /**
   * The activity this binding targets; it is null until setView runs, and getView returns it as
   * is.
   */
  @Bindable
  protected EditAddressHuoYunActivity mView;

  /**
   * Stores view references after the base constructor registers the root, the binding component
   * and the count of observed local fields; callers must pass the views in exactly this parameter
   * order.
   */
  protected ActivityEditAddressHuoyunBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clAddress, ConstraintLayout clSmartIdentify,
      EditText edtAddressDetailMore, EditText edtMobile, EditText edtSmartIdentify,
      EditText edtUsername, FrameLayout flMobileAddress, Guideline gl1, Guideline gl2,
      ImageView ivTelBook, View line1, View line2, View line3, View line4,
      ConstraintLayout mlMain, NestedScrollView nslContent,
      RelativeLayout rlAddressDetailMore, RelativeLayout rlHuoyun, RelativeLayout rlNameTitle,
      MaxHeightRecyclerView rvMobileAddress, TitleBar toolbar, TextView tvAddressDetail,
      TextView tvAddressName, TextView tvAddressTitle, TextView tvIdentify, TextView tvMobile,
      TextView tvNameTitle, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAddress = clAddress;
    this.clSmartIdentify = clSmartIdentify;
    this.edtAddressDetailMore = edtAddressDetailMore;
    this.edtMobile = edtMobile;
    this.edtSmartIdentify = edtSmartIdentify;
    this.edtUsername = edtUsername;
    this.flMobileAddress = flMobileAddress;
    this.gl1 = gl1;
    this.gl2 = gl2;
    this.ivTelBook = ivTelBook;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.mlMain = mlMain;
    this.nslContent = nslContent;
    this.rlAddressDetailMore = rlAddressDetailMore;
    this.rlHuoyun = rlHuoyun;
    this.rlNameTitle = rlNameTitle;
    this.rvMobileAddress = rvMobileAddress;
    this.toolbar = toolbar;
    this.tvAddressDetail = tvAddressDetail;
    this.tvAddressName = tvAddressName;
    this.tvAddressTitle = tvAddressTitle;
    this.tvIdentify = tvIdentify;
    this.tvMobile = tvMobile;
    this.tvNameTitle = tvNameTitle;
    this.tvSave = tvSave;
  }

  /**
   * Abstract here, so the subclass decides how a new activity is stored and whether a rebind is
   * requested.
   */
  public abstract void setView(@Nullable EditAddressHuoYunActivity view);

  @Nullable
  public EditAddressHuoYunActivity getView() {
    return mView;
  }

  @NonNull
  public static ActivityEditAddressHuoyunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component that DataBindingUtil holds for the whole process.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditAddressHuoyunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which concrete binding inflateInternal returns; root and attachToRoot
    // keep LayoutInflater's meaning, so the root view is added to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityEditAddressHuoyunBinding>inflateInternal(inflater, R.layout.activity_edit_address_huoyun, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditAddressHuoyunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditAddressHuoyunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a container itself.
    return ViewDataBinding.<ActivityEditAddressHuoyunBinding>inflateInternal(inflater, R.layout.activity_edit_address_huoyun, null, false, component);
  }

  @NonNull
  public static ActivityEditAddressHuoyunBinding bind(@NonNull View view) {
    // Same as the two-argument bind, using the default component from DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditAddressHuoyunBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind finds the binding for this layout id on the given view; the cast holds only
    // when that view was inflated from activity_edit_address_huoyun.
    return (ActivityEditAddressHuoyunBinding)bind(component, view, R.layout.activity_edit_address_huoyun);
  }
}
