/*
 * Binds the activity_ywy_withdraw layout to typed fields for its ConstraintLayout root, two plain
 * Views, a TitleBar and four TextViews. inflate creates the layout and defers to bind. bind looks
 * up the seven children by id and returns a binding only when every one is found. A missing view
 * produces a NullPointerException whose message names that field.
 */
package com.ixsalia.imv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hl.base.weight.TitleBar;
import com.ixsalia.imv.R;

public final class ActivityYwyWithdrawBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * bg and bgWithdraw are looked up as plain View, so their layout elements may be any view
     * class.
     */
    @NonNull
    public final View bg;

    @NonNull
    public final View bgWithdraw;

    @NonNull
    public final TitleBar toolbar;

    @NonNull
    public final TextView tvMoneyWithdraw;

    @NonNull
    public final TextView tvWithdraw;

    @NonNull
    public final TextView tvWithdrawAll;

    @NonNull
    public final TextView tvWithdrawHistory;

    private ActivityYwyWithdrawBinding(@NonNull ConstraintLayout rootView, @NonNull View bg,
            @NonNull View bgWithdraw, @NonNull TitleBar toolbar,
            @NonNull TextView tvMoneyWithdraw, @NonNull TextView tvWithdraw,
            @NonNull TextView tvWithdrawAll, @NonNull TextView tvWithdrawHistory) {
        this.rootView = rootView;
        this.bg = bg;
        this.bgWithdraw = bgWithdraw;
        this.toolbar = toolbar;
        this.tvMoneyWithdraw = tvMoneyWithdraw;
        this.tvWithdraw = tvWithdraw;
        this.tvWithdrawAll = tvWithdrawAll;
        this.tvWithdrawHistory = tvWithdrawHistory;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same root passed to the constructor, typed as ConstraintLayout.
        return rootView;
    }

    @NonNull
    public static ActivityYwyWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityYwyWithdrawBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching; attachment happens only through addView below,
        // which throws NullPointerException if parent is null.
        View root = inflater.inflate(R.layout.activity_ywy_withdraw, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityYwyWithdrawBinding bind(@NonNull View rootView) {
        int id;
        // field name of the view being looked up, reported if it is missing
        String missingId;
        // Lookups run in field order and stop at the first null; e.g. if bg_withdraw is absent, bg
        // is found, the toolbar is never searched and the message names bgWithdraw.
        missingId: {
            id = R.id.bg;
            missingId = "bg";
            View bg = rootView.findViewById(id);
            if (bg == null) {
                break missingId;
            }

            id = R.id.bg_withdraw;
            missingId = "bgWithdraw";
            View bgWithdraw = rootView.findViewById(id);
            if (bgWithdraw == null) {
                break missingId;
            }

            id = R.id.toolbar;
            missingId = "toolbar";
            TitleBar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_money_withdraw;
            missingId = "tvMoneyWithdraw";
            TextView tvMoneyWithdraw = rootView.findViewById(id);
            if (tvMoneyWithdraw == null) {
                break missingId;
            }

            id = R.id.tv_withdraw;
            missingId = "tvWithdraw";
            TextView tvWithdraw = rootView.findViewById(id);
            if (tvWithdraw == null) {
                break missingId;
            }

            id = R.id.tv_withdraw_all;
            missingId = "tvWithdrawAll";
            TextView tvWithdrawAll = rootView.findViewById(id);
            if (tvWithdrawAll == null) {
                break missingId;
            }

            id = R.id.tv_withdraw_history;
            missingId = "tvWithdrawHistory";
            TextView tvWithdrawHistory = rootView.findViewById(id);
            if (tvWithdrawHistory == null) {
                break missingId;
            }

            // The root cast needs a ConstraintLayout root element and throws ClassCastException
            // otherwise.
            return new ActivityYwyWithdrawBinding((ConstraintLayout) rootView, bg, bgWithdraw,
                    toolbar, tvMoneyWithdraw, tvWithdraw, tvWithdrawAll, tvWithdrawHistory);
        }
        // Only a break from the labeled block reaches here, with missingId set to the failed
        // lookup's field name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
