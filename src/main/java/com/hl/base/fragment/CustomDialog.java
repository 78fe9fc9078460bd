/*
 * Confirm/cancel dialog built on BaseDialogFragment. newInstance puts the title and confirm text
 * into the arguments. Image, message and cancel text are kept in fields through chainable setters.
 * initData, which runs on each onStart, binds everything. Message and image are shown only when
 * set, and each button calls the listener before the dialog closes. The width is the screen width
 * minus 75dp.
 */
package com.hl.base.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.hl.base.R;

public class CustomDialog extends BaseDialogFragment {

    private OnDialogListener onDialogListener;
    private int img;
    private String message;
    private String cancel;

    @Override
    protected void initData() {
        ImageView ivImage = getView().findViewById(R.id.iv_image);
        TextView tvTitle = getView().findViewById(R.id.tv_title);
        TextView tvMessage = getView().findViewById(R.id.tv_message);
        TextView tvConfirm = getView().findViewById(R.id.tv_confirm);
        TextView tvCancel = getView().findViewById(R.id.tv_cancel);
        // The message view's visibility only changes when there is text; with no message it keeps
        // whatever the layout sets.
        if(!TextUtils.isEmpty(message)) {
            tvMessage.setVisibility(View.VISIBLE);
            tvMessage.setText(message);
        }
        if(!TextUtils.isEmpty(cancel)) {
            tvCancel.setText(cancel);
        }
        // 0 is never a valid resource id, so it means no image.
        if(0!=img) {
            ivImage.setVisibility(View.VISIBLE);
            ivImage.setImageResource(img);
        }
        // requireArguments throws if the dialog was built without newInstance.
        tvTitle.setText(requireArguments().getString("title"));
        tvConfirm.setText(requireArguments().getString("confirmName"));
        // The listener callback in cancel() or confirm() runs before the dialog is dismissed.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
                dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm();
                dismiss();
            }
        });
    }

    public static CustomDialog newInstance(String title, String confirmName){
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("confirmName", confirmName);
        CustomDialog dialog = new CustomDialog();
        dialog.setArguments(args);

        return dialog;
    }

    public CustomDialog setOnDialogListener(OnDialogListener onDialogListener) {
        this.onDialogListener = onDialogListener;
        return this;
    }

    @Override
    protected View getRootView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.dialog_custom, container, false);
    }

    public CustomDialog setImage(int img){
        this.img = img;
        return this;
    }

    public CustomDialog setMessage(String message){
        this.message = message;
        return this;
    }

    public CustomDialog setCancel(String cancel) {
        this.cancel = cancel;
        return this;
    }

    @Override
    public int getWidth() {
        // Example: a 1080px-wide screen at density 3 converts 75dp to 225px, giving a width of
        // 855px.
        return ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(75);
    }

    private void cancel() {
        if(null != onDialogListener)
            onDialogListener.cancel();
        dismiss();
    }
    private void confirm() {
        if(null != onDialogListener)
            onDialogListener.confirm();
        dismiss();
    }
}
