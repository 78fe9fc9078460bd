/*
 * Brackets a JsonCallback request with the given screen's progress dialog: onStart opens it after
 * the token and app_cert params are added, and onFinish closes it.
 */
package com.hl.base.api;

import com.hl.base.view.BaseView;
import com.lzy.okgo.request.base.Request;

/**
 * JsonCallback that shows the screen's progress dialog while the request runs.
 */
public abstract class DialogCallback<T> extends JsonCallback<T> {

    private final BaseView view;

    public DialogCallback(BaseView view) {
        this.view = view;
    }

    @Override
    public void onStart(Request<T, ? extends Request> request) {
        // The super call adds the stored token and app_cert params, so it has to stay.
        super.onStart(request);
        view.showProgress("");
    }

    @Override
    public void onFinish() {
        super.onFinish();
        view.hideProgress();
    }
}
