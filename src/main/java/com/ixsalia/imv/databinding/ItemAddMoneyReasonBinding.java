/*
 * Binds the item_add_money_reason layout to two fields under a FrameLayout root. inflate loads the
 * layout and passes the root to bind, which looks up flPingjia and then tvContent. The first
 * lookup that returns null stops bind with a NullPointerException naming that field, so an
 * instance holds both views.
 */
package com.ixsalia.imv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsalia.imv.R;

public final class ItemAddMoneyReasonBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Typed FrameLayout, like the root. findViewById checks the view it is called on before its
     * children, so if the root itself carries id fl_pingjia, this field and getRoot() are the same
     * object.
     */
    @NonNull
    public final FrameLayout flPingjia;

    @NonNull
    public final TextView tvContent;

    private ItemAddMoneyReasonBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout flPingjia, @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.flPingjia = flPingjia;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAddMoneyReasonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAddMoneyReasonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the item root; parent, if given, only
        // supplies layout params until the optional addView below.
        View root = inflater.inflate(R.layout.item_add_money_reason, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAddMoneyReasonBinding bind(@NonNull View rootView) {
        // Leaves the block with the name of the first view that is not found.
        int id;
        String missingId;
        missingId: {
            id = R.id.fl_pingjia;
            missingId = "flPingjia";
            FrameLayout flPingjia = rootView.findViewById(id);
            if (flPingjia == null) {
                break missingId;
            }

            // Searched only after flPingjia was found; if fl_pingjia is missing, the error names
            // flPingjia and tv_content is never looked up.
            id = R.id.tv_content;
            missingId = "tvContent";
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            // The FrameLayout cast runs after both lookups, so a root of another type throws
            // ClassCastException.
            return new ItemAddMoneyReasonBinding((FrameLayout) rootView, flPingjia, tvContent);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
