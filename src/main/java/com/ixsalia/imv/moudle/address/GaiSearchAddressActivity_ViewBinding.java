/*
 * Connects GaiSearchAddressActivity's layout to its fields and click handler, and unbind undoes
 * it. The constructor looks up three required views into the activity's fields and gives four
 * views click listeners that all call the activity's onClick. The search icon is looked up once
 * and used both as the mImageView field and as a click source.
 */
package com.ixsalia.imv.moudle.address;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.ixsalia.imv.R;

import unnamed.ClickListener;
import unnamed.ViewFinder;

/**
 * Holds the target and the four clicked views so that unbind can detach exactly what the
 * constructor attached.
 */
public class GaiSearchAddressActivity_ViewBinding implements Unbinder {
    private GaiSearchAddressActivity target;

    @UiThread
    public GaiSearchAddressActivity_ViewBinding(GaiSearchAddressActivity target, View source) {
        this.target = target;

        target.searchEt = ViewFinder.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", EditText.class);
        // The description string names both the field and the method, so a missing view reports
        // both uses.
        View view = ViewFinder.findRequiredView(source, R.id.search_iv, "field 'mImageView' and method 'onClick'");
        target.mImageView = ViewFinder.castRequiredView(view, R.id.search_iv, "field 'mImageView'", ImageView.class);
        searchIvView = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mRecycleView = ViewFinder.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecycleView'", RecyclerView.class);
        view = ViewFinder.findRequiredView(source, R.id.left_image, "method 'onClick'");
        leftImageView = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.location_address, "method 'onClick'");
        locationAddressView = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.common_address, "method 'onClick'");
        commonAddressView = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GaiSearchAddressActivity target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.searchEt = null;
        target.mImageView = null;
        target.mRecycleView = null;

        // Listeners are removed and references dropped, so the views no longer call back into the
        // closed activity.
        searchIvView.setOnClickListener(null);
        searchIvView = null;
        leftImageView.setOnClickListener(null);
        leftImageView = null;
        locationAddressView.setOnClickListener(null);
        locationAddressView = null;
        commonAddressView.setOnClickListener(null);
        commonAddressView = null;
    }

    /**
     * Assigned in the constructor and read only by unbind.
     */
    private View searchIvView;
    private View leftImageView;
    private View locationAddressView;
    private View commonAddressView;
}
