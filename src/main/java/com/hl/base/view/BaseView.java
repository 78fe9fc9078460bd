package com.hl.base.view;

import android.view.View;

/**
 * What a screen offers to requests and state changes: the progress dialog and the load, empty and
 * error states. BaseActivity and BaseFragment implement it; DialogCallback* take it.
 */
public interface BaseView {

    void showUnknownError(String error);

    void showNetWorkError();

    void showEmptyError(String msg);

    void showLoading(String msg);

    void showProgress(String msg);

    void hideProgress();

    View getEmptyView(String msg);

    void restoreView();
}
