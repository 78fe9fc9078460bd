/*
 * Abstract data-binding base for the settings layout: it exposes the id-bearing views as public
 * final fields and holds a bindable SettingActivity variable. The generated subclass does the
 * wiring and implements setView. Every static inflate and bind overload funnels into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the activity_setting layout id. The
 * overloads without a component argument supply DataBindingUtil's default component.
 */
package com.ixsalia.imv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hl.base.weight.TitleBar;
import com.ixsalia.imv.R;
import com.ixsalia.imv.mine.SettingActivity;

public abstract class ActivitySettingBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox cbSet;

    @NonNull
    public final FrameLayout flFeedback;

    @NonNull
    public final FrameLayout flZrzs;

    @NonNull
    public final TitleBar toolbar;

    @NonNull
    public final TextView tvIdentifyCurrent;

    @NonNull
    public final TextView tvLoginOut;

    @NonNull
    public final TextView tvVersionCurrent;

    /**
     * Stays null until setView runs; getView returns it as it stands, and the subclass's click
     * handlers read it at the moment of each click.
     */
    @Bindable
    protected SettingActivity mView;

    /**
     * _localFieldCount is forwarded to ViewDataBinding; the subclass passes 0 because it observes
     * no fields.
     */
    protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CheckBox cbSet, FrameLayout flFeedback, FrameLayout flZrzs, TitleBar toolbar,
            TextView tvIdentifyCurrent, TextView tvLoginOut, TextView tvVersionCurrent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbSet = cbSet;
        this.flFeedback = flFeedback;
        this.flZrzs = flZrzs;
        this.toolbar = toolbar;
        this.tvIdentifyCurrent = tvIdentifyCurrent;
        this.tvLoginOut = tvLoginOut;
        this.tvVersionCurrent = tvVersionCurrent;
    }

    /**
     * The implementation stores the activity, marks it dirty and requests a rebind.
     */
    public abstract void setView(@Nullable SettingActivity view);

    @Nullable
    public SettingActivity getView() {
        return mView;
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false for attach, so the caller must add the returned root to a
        // parent itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, null, false, component);
    }

    @NonNull
    public static ActivitySettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySettingBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Resolves the binding for a view already inflated from this layout; the cast assumes the
        // view came from activity_setting.
        return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
    }
}
