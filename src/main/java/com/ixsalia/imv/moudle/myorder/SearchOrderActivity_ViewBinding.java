/*
 * Connects SearchOrderActivity's annotated fields and click handler to the views under a given
 * root. Each required view is looked up by id and cast to the field's type, and the quoted
 * description names the field or method when a lookup fails. The clear button and the back image
 * both forward clicks to onViewClicked, which chooses by view id. unbind releases the fields and
 * the click listeners and may run only once.
 */
package com.ixsalia.imv.moudle.myorder;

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

public class SearchOrderActivity_ViewBinding implements Unbinder {
    private SearchOrderActivity target;

    /**
     * Kept only so that unbind can detach their click listeners.
     */
    private View cancleTvView;
    private View leftImageView;


    @UiThread
    public SearchOrderActivity_ViewBinding(SearchOrderActivity target, View source) {
        this.target = target;

        target.searchEt = ViewFinder.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", EditText.class);
        target.recycleView = ViewFinder.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
        View view;
        // The same view serves as the mImageView field and as a click source, so it is found once
        // and then cast.
        view = ViewFinder.findRequiredView(source, R.id.cancle_tv, "field 'mImageView' and method 'onViewClicked'");
        target.mImageView = ViewFinder.castView(view, R.id.cancle_tv, "field 'mImageView'", ImageView.class);
        cancleTvView = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.number_recycle_view = ViewFinder.findRequiredViewAsType(source, R.id.number_recycle_view, "field 'number_recycle_view'", RecyclerView.class);
        view = ViewFinder.findRequiredView(source, R.id.left_image, "method 'onViewClicked'");
        leftImageView = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchOrderActivity target = this.target;
        // A second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.searchEt = null;
        target.recycleView = null;
        target.mImageView = null;
        target.number_recycle_view = null;

        cancleTvView.setOnClickListener(null);
        cancleTvView = null;
        leftImageView.setOnClickListener(null);
        leftImageView = null;
    }
}
