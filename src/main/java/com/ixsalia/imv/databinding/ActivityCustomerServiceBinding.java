/*
 * Holds direct references to the customer-service screen's views: inflate builds the layout, and
 * bind looks up four children by id and wraps them with the root, failing as soon as one is
 * absent. bind casts the root to LinearLayout, so the layout's top-level view must be one.
 */
package com.ixsalia.imv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.hl.base.weight.TitleBar;
import com.ixsalia.imv.R;

/**
 * Use the {@link #inflate} method to create an instance of this generated
 * class.</p>
 *
 * @see ViewGroup#addView(View, int, ViewGroup.LayoutParams)
 * @see LayoutInflater#inflate(int, ViewGroup, boolean)
 */
public final class ActivityCustomerServiceBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final FrameLayout flWeb;

    public final LinearLayout llPhone;

    public final TitleBar toolbar;

    public final TextView tvPhone;

    private ActivityCustomerServiceBinding(LinearLayout rootView, FrameLayout flWeb,
            LinearLayout llPhone, TitleBar toolbar, TextView tvPhone) {
        this.rootView = rootView;
        this.flWeb = flWeb;
        this.llPhone = llPhone;
        this.toolbar = toolbar;
        this.tvPhone = tvPhone;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityCustomerServiceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityCustomerServiceBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false and adds the view afterwards, so parent may be null
        // only when attachToParent is false; otherwise addView on a null parent throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_customer_service, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityCustomerServiceBinding bind(View rootView) {
        String missingId;
        // The labeled block lets each failed lookup record the field name and jump to the throw;
        // reaching the return means all four were found, e.g. a layout without R.id.tv_phone ends
        // in "Missing required view with ID: tvPhone".
        missingId: {
            FrameLayout flWeb = (FrameLayout) rootView.findViewById(R.id.fl_web);
            if (flWeb == null) {
                missingId = "flWeb";
                break missingId;
            }

            LinearLayout llPhone = (LinearLayout) rootView.findViewById(R.id.ll_phone);
            if (llPhone == null) {
                missingId = "llPhone";
                break missingId;
            }

            TitleBar toolbar = (TitleBar) rootView.findViewById(R.id.toolbar);
            if (toolbar == null) {
                missingId = "toolbar";
                break missingId;
            }

            TextView tvPhone = (TextView) rootView.findViewById(R.id.tv_phone);
            if (tvPhone == null) {
                missingId = "tvPhone";
                break missingId;
            }

            return new ActivityCustomerServiceBinding((LinearLayout) rootView, flWeb, llPhone,
                    toolbar, tvPhone);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
