/*
 * Finds the three views of the activity_balance_detail layout by id and holds them, with the root
 * LinearLayout, in final fields. Callers either inflate the layout or pass an existing root to
 * bind; both paths end in bind, which checks each required id in turn and stops at the first one
 * missing.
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

public final class ActivityBalanceDetailBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TabLayout tabBalance;

    @NonNull
    public final TitleBar toolbar;

    @NonNull
    public final ViewPager2 vpBalance;

    /**
     * Private, so instances come only from bind, after every view has been found.
     */
    private ActivityBalanceDetailBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabBalance,
            @NonNull TitleBar toolbar, @NonNull ViewPager2 vpBalance) {
        this.rootView = rootView;
        this.tabBalance = tabBalance;
        this.toolbar = toolbar;
        this.vpBalance = vpBalance;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBalanceDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned root is not attached to any view group.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBalanceDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached and adds the root afterwards, so bind gets the layout's own
        // root and not the parent; attachToParent true with a null parent throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_balance_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBalanceDetailBinding bind(@NonNull View rootView) {
        String missingId;
        // Any failed lookup breaks out of this labelled block with missingId naming that view,
        // e.g. if the toolbar id is absent, missingId is "toolbar" and the exception message ends
        // with it.
        missingId: {
            missingId = "tabBalance";
            TabLayout tabBalance = (TabLayout) rootView.findViewById(R.id.tab_balance);
            if (tabBalance == null) {
                break missingId;
            }

            missingId = "toolbar";
            TitleBar toolbar = (TitleBar) rootView.findViewById(R.id.toolbar);
            if (toolbar == null) {
                break missingId;
            }

            missingId = "vpBalance";
            ViewPager2 vpBalance = (ViewPager2) rootView.findViewById(R.id.vp_balance);
            if (vpBalance == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout; any other root type throws
            // ClassCastException.
            return new ActivityBalanceDetailBinding((LinearLayout) rootView, tabBalance, toolbar,
                    vpBalance);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
