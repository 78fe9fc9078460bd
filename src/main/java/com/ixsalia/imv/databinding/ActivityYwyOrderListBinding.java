/*
 * Binds the activity_ywy_order_list layout: a ConstraintLayout root holding a SmartRefreshLayout,
 * a RecyclerView, a TitleBar and three TextViews. inflate creates the views and defers to bind.
 * bind resolves the six children by id in declaration order and builds the binding only when all
 * are present; otherwise it throws a NullPointerException naming the first missing field.
 */
package com.ixsalia.imv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hl.base.weight.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixsalia.imv.R;

public final class ActivityYwyOrderListBinding implements ViewBinding {

    /**
     * bind casts the root to ConstraintLayout, so this type must match the layout's root element.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SmartRefreshLayout refresh;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TitleBar toolbar;

    @NonNull
    public final TextView tvMonth;

    @NonNull
    public final TextView tvToday;

    @NonNull
    public final TextView tvWeek;

    private ActivityYwyOrderListBinding(@NonNull ConstraintLayout rootView,
            @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rv,
            @NonNull TitleBar toolbar, @NonNull TextView tvMonth, @NonNull TextView tvToday,
            @NonNull TextView tvWeek) {
        this.rootView = rootView;
        this.refresh = refresh;
        this.rv = rv;
        this.toolbar = toolbar;
        this.tvMonth = tvMonth;
        this.tvToday = tvToday;
        this.tvWeek = tvWeek;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityYwyOrderListBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityYwyOrderListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed as false here and applied by addView below, so a null parent
        // with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.activity_ywy_order_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityYwyOrderListBinding bind(@NonNull View rootView) {
        int id;
        // field name of the view being looked up, reported if it is missing
        String missingId;
        // Any null lookup leaves the block with missingId set to that view's field name; e.g. a
        // layout lacking tv_week gets through five lookups and reports tvWeek.
        missingId: {
            id = R.id.refresh;
            missingId = "refresh";
            // The generic findViewById takes its type from the variable, so a view of another type
            // under this id throws ClassCastException rather than yielding null.
            SmartRefreshLayout refresh = rootView.findViewById(id);
            if (refresh == null) {
                break missingId;
            }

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

            id = R.id.tv_month;
            missingId = "tvMonth";
            TextView tvMonth = rootView.findViewById(id);
            if (tvMonth == null) {
                break missingId;
            }

            id = R.id.tv_today;
            missingId = "tvToday";
            TextView tvToday = rootView.findViewById(id);
            if (tvToday == null) {
                break missingId;
            }

            id = R.id.tv_week;
            missingId = "tvWeek";
            TextView tvWeek = rootView.findViewById(id);
            if (tvWeek == null) {
                break missingId;
            }

            return new ActivityYwyOrderListBinding((ConstraintLayout) rootView, refresh, rv,
                    toolbar, tvMonth, tvToday, tvWeek);
        }
        // Only reached through a break, never after the return above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
