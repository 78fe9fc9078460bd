/*
 * Binds WebViewActivity's WebView and progress bar fields from the source view and clears them in
 * unbind. No click listeners are attached, so unbind only nulls the two fields.
 */
package com.ixsalia.imv.moudle.mine;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;

import com.ixsalia.imv.R;

import unnamed.ViewFinder;

public class WebViewActivity_ViewBinding implements Unbinder {
    private WebViewActivity target;



    @UiThread
    public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
        this.target = target;


        target.mWebView = ViewFinder.findViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
        target.progressBar = ViewFinder.findViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WebViewActivity target = this.target;
        // The first unbind clears target, so a repeated call throws here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;


        target.mWebView = null;
        target.progressBar = null;



    }
}
