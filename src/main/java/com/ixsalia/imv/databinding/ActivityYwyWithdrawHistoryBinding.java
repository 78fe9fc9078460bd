/*
 * Binds the activity_ywy_withdraw_history layout to typed fields for its LinearLayout root, a
 * RecyclerView and a TitleBar. bind, reached directly or through inflate, checks both children by
 * id before building the binding. It throws a NullPointerException naming whichever is missing
 * first.
 */
package com.ixsalia.imv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hl.base.weight.TitleBar;
import com.ixsalia.imv.R;

public final class ActivityYwyWithdrawHistoryBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TitleBar toolbar;

    private ActivityYwyWithdrawHistoryBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rv, @NonNull TitleBar toolbar) {
        this.rootView = rootView;
        this.rv = rv;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Gives the LinearLayout root without a cast.
        return rootView;
    }

    @NonNull
    public static ActivityYwyWithdrawHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no layout params from a container and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityYwyWithdrawHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_ywy_withdraw_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityYwyWithdrawHistoryBinding bind(@NonNull View rootView) {
        int id;
        // field name of the view being looked up, reported if it is missing
        String missingId;
        // rv is searched before toolbar, so a layout missing both reports rv.
        missingId: {
            id = R.id.rv;
            missingId = "rv";
            RecyclerView rv = rootView.findViewById(id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.toolbar;
            missingId = "toolbar";
            TitleBar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            // Casting the root requires a LinearLayout root element; another class throws
            // ClassCastException.
            return new ActivityYwyWithdrawHistoryBinding((LinearLayout) rootView, rv, toolbar);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
