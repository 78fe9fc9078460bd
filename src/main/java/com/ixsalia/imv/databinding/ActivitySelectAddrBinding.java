/*
 * Binds the address-selection layout's views to typed final fields, so callers can reach each view
 * without looking it up again. Both inflate overloads build the view tree from the layout
 * resource, attach it to the parent only on request, and pass the root to bind. bind looks up
 * every required id in a fixed order and builds the binding only when all of them are found. If
 * any view is absent, bind throws a NullPointerException naming that field. The root is cast to
 * LinearLayout, so the layout's top element must be one.
 */
package com.ixsalia.imv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hl.base.weight.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixsalia.imv.R;
import com.ixsalia.imv.mine.city.EasySideBar;

public final class ActivitySelectAddrBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the same view that bind received, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ListView countryLvcountry;

    @NonNull
    public final EditText edtSearch;

    @NonNull
    public final ImageView ivClear;

    @NonNull
    public final LinearLayout llCity;

    @NonNull
    public final SmartRefreshLayout refresh;

    @NonNull
    public final EasySideBar sidebar;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TitleBar toolbar;

    @NonNull
    public final TextView tvLocation;

    /**
     * Private, so instances come only from bind, after every lookup has returned a non-null view.
     */
    private ActivitySelectAddrBinding(@NonNull LinearLayout rootView, @NonNull ListView countryLvcountry,
            @NonNull EditText edtSearch, @NonNull ImageView ivClear, @NonNull LinearLayout llCity,
            @NonNull SmartRefreshLayout refresh, @NonNull EasySideBar sidebar, @NonNull TextView textView,
            @NonNull TextView textView2, @NonNull TitleBar toolbar, @NonNull TextView tvLocation) {
        this.rootView = rootView;
        this.countryLvcountry = countryLvcountry;
        this.edtSearch = edtSearch;
        this.ivClear = ivClear;
        this.llCity = llCity;
        this.refresh = refresh;
        this.sidebar = sidebar;
        this.textView = textView;
        this.textView2 = textView2;
        this.toolbar = toolbar;
        this.tvLocation = tvLocation;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySelectAddrBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attach, so the caller must place getRoot() itself, for example
        // as an activity's content view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectAddrBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false and adds the view by hand afterwards; a non-null
        // parent still gives the inflater the parent's layout params. If attachToParent is true,
        // parent must be non-null, because addView is called on it directly.
        View root = inflater.inflate(R.layout.activity_select_addr, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The freshly inflated root goes through the same lookups as a view bound from elsewhere.
        return bind(root);
    }

    @NonNull
    public static ActivitySelectAddrBinding bind(@NonNull View rootView) {
        // Remembers the field name of the view being looked up, for the error message
        String missingName;
        // Each failed lookup breaks out of this labeled block to the throw below, so the return
        // statement is reached only when all ten views exist.
        missingId: {
            // missingName is updated before each lookup, so after a break it names the view that
            // failed. For example, if edt_search is absent, the message reads "Missing required
            // view with ID: edtSearch".
            missingName = "countryLvcountry";
            ListView countryLvcountry = rootView.findViewById(R.id.country_lvcountry);
            if (countryLvcountry == null) {
                break missingId;
            }

            missingName = "edtSearch";
            EditText edtSearch = rootView.findViewById(R.id.edt_search);
            if (edtSearch == null) {
                break missingId;
            }

            missingName = "ivClear";
            ImageView ivClear = rootView.findViewById(R.id.iv_clear);
            if (ivClear == null) {
                break missingId;
            }

            missingName = "llCity";
            LinearLayout llCity = rootView.findViewById(R.id.llCity);
            if (llCity == null) {
                break missingId;
            }

            missingName = "refresh";
            SmartRefreshLayout refresh = rootView.findViewById(R.id.refresh);
            if (refresh == null) {
                break missingId;
            }

            missingName = "sidebar";
            EasySideBar sidebar = rootView.findViewById(R.id.sidebar);
            if (sidebar == null) {
                break missingId;
            }

            missingName = "textView";
            TextView textView = rootView.findViewById(R.id.textView);
            if (textView == null) {
                break missingId;
            }

            missingName = "textView2";
            TextView textView2 = rootView.findViewById(R.id.textView2);
            if (textView2 == null) {
                break missingId;
            }

            missingName = "toolbar";
            TitleBar toolbar = rootView.findViewById(R.id.toolbar);
            if (toolbar == null) {
                break missingId;
            }

            missingName = "tvLocation";
            TextView tvLocation = rootView.findViewById(R.id.tv_location);
            if (tvLocation == null) {
                break missingId;
            }

            // This cast throws ClassCastException if bind is given a root that is not a
            // LinearLayout.
            return new ActivitySelectAddrBinding((LinearLayout) rootView, countryLvcountry,
                    edtSearch, ivClear, llCity, refresh, sidebar, textView, textView2, toolbar,
                    tvLocation);
        }
        // Reached only through a break, with missingName holding the last view tried.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
