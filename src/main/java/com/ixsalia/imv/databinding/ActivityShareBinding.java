/*
 * Abstract data-binding base for the share layout: it exposes five id-bearing views as public
 * final fields and holds a bindable ShareActivity variable. The generated subclass supplies
 * setView and the click wiring. Every static inflate and bind overload delegates to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the activity_share layout id. The
 * overloads without a component argument use DataBindingUtil's default component.
 */
package com.ixsalia.imv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hl.base.weight.TitleBar;
import com.ixsalia.imv.R;
import com.ixsalia.imv.mine.ShareActivity;

public abstract class ActivityShareBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final LinearLayout llShareFace;

    @NonNull
    public final LinearLayout llShareFriendCircle;

    @NonNull
    public final LinearLayout llShareFriends;

    @NonNull
    public final TitleBar toolbar;

    /**
     * Stays null until setView runs; the subclass's click handlers read it each time a view is
     * tapped.
     */
    @Bindable
    protected ShareActivity mView;

    /**
     * _localFieldCount goes to ViewDataBinding; the subclass passes 0 because it tracks no
     * observable fields.
     */
    protected ActivityShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivBg, LinearLayout llShareFace, LinearLayout llShareFriendCircle,
            LinearLayout llShareFriends, TitleBar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBg = ivBg;
        this.llShareFace = llShareFace;
        this.llShareFriendCircle = llShareFriendCircle;
        this.llShareFriends = llShareFriends;
        this.toolbar = toolbar;
    }

    /**
     * The implementation stores the activity, sets a dirty flag and requests a rebind.
     */
    public abstract void setView(@Nullable ShareActivity view);

    @Nullable
    public ShareActivity getView() {
        return mView;
    }

    @NonNull
    public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component for callers that have none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_share, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Uses no parent and no attach, so the caller must place the returned root itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_share, null, false, component);
    }

    @NonNull
    public static ActivityShareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityShareBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Binds a view already inflated from activity_share; the cast relies on that layout id.
        return (ActivityShareBinding)bind(component, view, R.layout.activity_share);
    }
}
