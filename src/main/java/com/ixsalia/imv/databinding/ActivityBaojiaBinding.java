/*
 * Finds the seven views of the activity_baojia layout by id: a checkbox, an edit field, a title
 * bar and four text views. It holds them with the root ConstraintLayout in final fields. Both
 * inflate overloads end in bind, and bind checks the ids in the order of the fields, so the first
 * one missing decides the error message.
 */
package com.ixsalia.imv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hl.base.weight.TitleBar;
import com.ixsalia.imv.R;

public final class ActivityBaojiaBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CheckBox cbAgreement;

    @NonNull
    public final EditText edtTotalAmount;

    @NonNull
    public final TitleBar toolbar;

    @NonNull
    public final TextView tvAgreement;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so a binding exists only after bind has found every view; each field is then
     * non-null for the binding's lifetime.
     */
    private ActivityBaojiaBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbAgreement,
            @NonNull EditText edtTotalAmount, @NonNull TitleBar toolbar,
            @NonNull TextView tvAgreement, @NonNull TextView tvAmount, @NonNull TextView tvConfirm,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.cbAgreement = cbAgreement;
        this.edtTotalAmount = edtTotalAmount;
        this.toolbar = toolbar;
        this.tvAgreement = tvAgreement;
        this.tvAmount = tvAmount;
        this.tvConfirm = tvConfirm;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBaojiaBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBaojiaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached whatever the flag says, then adds the root by hand, so bind gets the
        // layout's root and not the parent; a true flag with a null parent throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_baojia, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBaojiaBinding bind(@NonNull View rootView) {
        String missingId;
        // missingId is updated before each lookup, so a break leaves it holding the name of the
        // view that was not found; e.g. if tv_amount is absent, the first four lookups pass and
        // the message ends with "tvAmount".
        missingId: {
            missingId = "cbAgreement";
            CheckBox cbAgreement = (CheckBox) rootView.findViewById(R.id.cb_agreement);
            if (cbAgreement == null) {
                break missingId;
            }

            missingId = "edtTotalAmount";
            EditText edtTotalAmount = (EditText) rootView.findViewById(R.id.edt_total_amount);
            if (edtTotalAmount == null) {
                break missingId;
            }

            missingId = "toolbar";
            TitleBar toolbar = (TitleBar) rootView.findViewById(R.id.toolbar);
            if (toolbar == null) {
                break missingId;
            }

            missingId = "tvAgreement";
            TextView tvAgreement = (TextView) rootView.findViewById(R.id.tv_agreement);
            if (tvAgreement == null) {
                break missingId;
            }

            missingId = "tvAmount";
            TextView tvAmount = (TextView) rootView.findViewById(R.id.tv_amount);
            if (tvAmount == null) {
                break missingId;
            }

            missingId = "tvConfirm";
            TextView tvConfirm = (TextView) rootView.findViewById(R.id.tv_confirm);
            if (tvConfirm == null) {
                break missingId;
            }

            missingId = "tvTitle";
            TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeeded; the cast assumes the layout's root is
            // a ConstraintLayout and throws ClassCastException otherwise.
            return new ActivityBaojiaBinding((ConstraintLayout) rootView, cbAgreement,
                    edtTotalAmount, toolbar, tvAgreement, tvAmount, tvConfirm, tvTitle);
        }
        // Only a break out of the block reaches this line, so missingId always names the view that
        // was missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
