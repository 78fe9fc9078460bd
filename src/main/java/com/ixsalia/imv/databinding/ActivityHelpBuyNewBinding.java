/*
 * Declares the views of the help-buy layout and the bindable HelpBuyNewActivity, and the generated
 * subclass fills these fields and implements setView. The static inflate and bind entry points go
 * through ViewDataBinding with DataBindingUtil's default component. They return the subclass that
 * the data-binding mapper supplies for this layout.
 */
package com.ixsalia.imv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hl.base.weight.TitleBar;
import com.ixsalia.imv.R;
import com.ixsalia.imv.main.HelpBuyNewActivity;

/**
 * Data-binding base for activity_help_buy_new: title bar, search row, category grid and order
 * button; mView is the only bindable variable.
 */
public abstract class ActivityHelpBuyNewBinding extends ViewDataBinding {
  @NonNull
  public final Button btXd;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RecyclerView ryList;

  @NonNull
  public final TitleBar toolbar;

  /**
   * Holds the value given to setView, and getView returns null until one has been set.
   */
  @Bindable
  protected HelpBuyNewActivity mView;

  protected ActivityHelpBuyNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btXd, RelativeLayout rlSearch, RecyclerView ryList, TitleBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btXd = btXd;
    this.rlSearch = rlSearch;
    this.ryList = ryList;
    this.toolbar = toolbar;
  }

  public abstract void setView(@Nullable HelpBuyNewActivity view);

  @Nullable
  public HelpBuyNewActivity getView() {
    return mView;
  }

  @NonNull
  public static ActivityHelpBuyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike ActivityGuideBinding, attachToRoot is passed straight to the inflater, so attaching
    // follows LayoutInflater's own rules.
    return ViewDataBinding.<ActivityHelpBuyNewBinding>inflateInternal(inflater, R.layout.activity_help_buy_new, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHelpBuyNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpBuyNewBinding bind(@NonNull View view) {
    // The cast succeeds only when the view is the root of an inflated activity_help_buy_new.
    return (ActivityHelpBuyNewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_help_buy_new);
  }
}
