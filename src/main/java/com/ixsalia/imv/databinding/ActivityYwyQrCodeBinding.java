/*
 * Binds the activity_ywy_qr_code layout to typed fields for its ConstraintLayout root, an
 * ImageView and a TitleBar. inflate hands the new root to bind, which checks both children by id.
 * bind then either returns a filled binding or throws a NullPointerException naming the missing
 * field.
 */
package com.ixsalia.imv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hl.base.weight.TitleBar;
import com.ixsalia.imv.R;

public final class ActivityYwyQrCodeBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivQrCode;

    @NonNull
    public final TitleBar toolbar;

    private ActivityYwyQrCodeBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivQrCode, @NonNull TitleBar toolbar) {
        this.rootView = rootView;
        this.ivQrCode = ivQrCode;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityYwyQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached, with no parent to supply layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityYwyQrCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_ywy_qr_code, parent, false);
        // Needs a non-null parent when attachToParent is true; the inflater call above never
        // attaches.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityYwyQrCodeBinding bind(@NonNull View rootView) {
        int id;
        // field name of the view being looked up, reported if it is missing
        String missingId;
        // ivQrCode is checked first, so if both ids are missing the message names ivQrCode.
        missingId: {
            id = R.id.iv_qr_code;
            missingId = "ivQrCode";
            ImageView ivQrCode = rootView.findViewById(id);
            if (ivQrCode == null) {
                break missingId;
            }

            id = R.id.toolbar;
            missingId = "toolbar";
            TitleBar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            // The root cast fails with ClassCastException if the layout's root is not a
            // ConstraintLayout.
            return new ActivityYwyQrCodeBinding((ConstraintLayout) rootView, ivQrCode, toolbar);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
