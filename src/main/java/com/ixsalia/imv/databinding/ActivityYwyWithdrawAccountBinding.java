/*
 * Binds the activity_ywy_withdraw_account layout, whose root is a LinearLayout, to typed fields
 * for two EditTexts, two plain Views, a TitleBar and three TextViews. inflate creates the layout
 * and passes the root to bind. bind resolves all eight children by id, in declaration order,
 * before constructing the binding. It throws a NullPointerException naming the first field whose
 * view is absent.
 */
package com.ixsalia.imv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hl.base.weight.TitleBar;
import com.ixsalia.imv.R;

public final class ActivityYwyWithdrawAccountBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText edtAccount;

    @NonNull
    public final EditText edtAmount;

    /**
     * line1 and line2 are typed as plain View, so any view class under those ids satisfies the
     * lookup.
     */
    @NonNull
    public final View line1;

    @NonNull
    public final View line2;

    @NonNull
    public final TitleBar toolbar;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvWithdraw;

    @NonNull
    public final TextView tvWithdrawMoney;

    private ActivityYwyWithdrawAccountBinding(@NonNull LinearLayout rootView,
            @NonNull EditText edtAccount, @NonNull EditText edtAmount, @NonNull View line1,
            @NonNull View line2, @NonNull TitleBar toolbar, @NonNull TextView tvTitle,
            @NonNull TextView tvWithdraw, @NonNull TextView tvWithdrawMoney) {
        this.rootView = rootView;
        this.edtAccount = edtAccount;
        this.edtAmount = edtAmount;
        this.line1 = line1;
        this.line2 = line2;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
        this.tvWithdraw = tvWithdraw;
        this.tvWithdrawMoney = tvWithdrawMoney;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout itself, narrowing ViewBinding's View type.
        return rootView;
    }

    @NonNull
    public static ActivityYwyWithdrawAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityYwyWithdrawAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is never attached by the inflater; with attachToParent true it is added by
        // addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_ywy_withdraw_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityYwyWithdrawAccountBinding bind(@NonNull View rootView) {
        int id;
        // field name of the view being looked up, reported if it is missing
        String missingId;
        // Each step sets id and missingId before searching; a null result breaks out of the block
        // to the throw. For example, a layout lacking edt_amount passes the edtAccount check and
        // reports edtAmount.
        missingId: {
            id = R.id.edt_account;
            missingId = "edtAccount";
            // A view of another type under this id is not null, so it fails with
            // ClassCastException at this assignment instead of reaching the break.
            EditText edtAccount = rootView.findViewById(id);
            if (edtAccount == null) {
                break missingId;
            }

            id = R.id.edt_amount;
            missingId = "edtAmount";
            EditText edtAmount = rootView.findViewById(id);
            if (edtAmount == null) {
                break missingId;
            }

            id = R.id.line1;
            missingId = "line1";
            View line1 = rootView.findViewById(id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.line2;
            missingId = "line2";
            View line2 = rootView.findViewById(id);
            if (line2 == null) {
                break missingId;
            }

            id = R.id.toolbar;
            missingId = "toolbar";
            TitleBar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_title;
            missingId = "tvTitle";
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_withdraw;
            missingId = "tvWithdraw";
            TextView tvWithdraw = rootView.findViewById(id);
            if (tvWithdraw == null) {
                break missingId;
            }

            id = R.id.tv_withdraw_money;
            missingId = "tvWithdrawMoney";
            TextView tvWithdrawMoney = rootView.findViewById(id);
            if (tvWithdrawMoney == null) {
                break missingId;
            }

            // Reached only when all eight lookups found views, so every field of the new binding
            // is non-null.
            return new ActivityYwyWithdrawAccountBinding((LinearLayout) rootView, edtAccount,
                    edtAmount, line1, line2, toolbar, tvTitle, tvWithdraw, tvWithdrawMoney);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
