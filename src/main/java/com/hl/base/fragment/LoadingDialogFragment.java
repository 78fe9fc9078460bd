/*
 * A small loading dialog, 130×80dp on a transparent background, centered by default and cancelled
 * by touching outside. A message can be set before showing, in which case it is stored and applied
 * in initData, or while showing, in which case it is written straight to tv_message.
 */
package com.hl.base.fragment;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.hl.base.R;

public class LoadingDialogFragment extends BaseDialogFragment {

    ProgressBar progressBar;
    TextView tv_message;
    String message;

    public static LoadingDialogFragment newInstance() {
        return new LoadingDialogFragment();
    }

    @Override
    protected View getRootView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.base_dialog_loading, container, false);
    }

    @Override
    protected void initData() {
        progressBar = (ProgressBar) getView().findViewById(R.id.progress_bar);
        tv_message = (TextView) getView().findViewById(R.id.tv_tip);
        // With no message, the text view is hidden, leaving only the progress bar.
        if (!TextUtils.isEmpty(message)) {
            tv_message.setText(message);
        }else {
            tv_message.setVisibility(View.GONE);
        }
    }

    /**
     * False before the dialog exists, for example when the fragment has not started yet.
     */
    public boolean isShowing() {
        return getDialog() != null && getDialog().isShowing();
    }

    public void setMessage(String message) {
        this.message = message;
        // tv_message stays null until initData has run, so earlier calls only store the text.
        if(null != tv_message) {
            tv_message.setText(message);
            if(TextUtils.isEmpty(message)) {
                tv_message.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getWidth() {
        // Converted at call time. For example, at density 2 the width is 260px and the height is
        // 160px.
        return ConvertUtils.dp2px(130);
    }

    @Override
    public int getHeight() {
        return ConvertUtils.dp2px(80);
    }

    @Override
    public int getBackground() {
        return R.drawable.transparent;
    }

    @Override
    public boolean getCancelOutside() {
        return true;
    }

}
