/*
 * Base for dialog fragments. A subclass supplies its layout through getRootView and binds views in
 * initData. onStart runs initData, then initDialog, which applies gravity, size, background,
 * animation and outside-touch cancelling from overridable getters to the window, and only then
 * calls super.onStart, which shows the dialog. show() adds the fragment or re-shows it. show() and
 * dismiss() keep the mShownByMe and mDismissed flags in opposite states, and onDismiss notifies an
 * optional OnDialogDismissListener.
 */
package com.hl.base.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.hl.base.R;

public abstract class BaseDialogFragment extends DialogFragment {

    private OnDialogDismissListener dismissListener;

    /**
     * show() sets mShownByMe true and mDismissed false; dismiss() sets them back the other way.
     * Both fields are package-private, so classes in this package can read them.
     */
    boolean mShownByMe;
    boolean mDismissed;

    protected abstract void initData();

    protected abstract View getRootView(LayoutInflater inflater, ViewGroup container);


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return getRootView(inflater, container);
    }

    public int getWidth() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    public int getHeight() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    public int getBackground() {
        return R.drawable.bg_dialog;
    }

    public boolean getCancelOutside() {
        return true;
    }

    public int getGravity() {
        return Gravity.CENTER;
    }

    public BaseDialogFragment setDismissListener(OnDialogDismissListener dismissListener) {
        this.dismissListener = dismissListener;
        return this;
    }

    /**
     * Needs getDialog() and its window to be non-null; the null checks below only guard the
     * animation. The size and gravity are collected into params and applied in one setAttributes
     * call. isFullScreen overrides both size getters with MATCH_PARENT. For example,
     * LoadingDialogFragment gets 130×80dp, and CustomDialog gets the screen width minus 75dp with
     * WRAP_CONTENT height.
     */
    private void initDialog() {
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.gravity = getGravity();

        params.width = getWidth();
        params.height = getHeight();
        if(isFullScreen()){
            params.width =  ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        // Bottom gravity gets the bottom animation; every other gravity, including the default
        // CENTER, gets dialog_anim.
        if (getGravity() == Gravity.BOTTOM) {
            if (getDialog().getWindow() != null) {
                enterBottomAnim(getDialog());
            }
        } else {
            if (getDialog().getWindow() != null) {
                enterCustomAnim(getDialog());
            }
        }
        getDialog().getWindow().setAttributes(params);
        getDialog().getWindow().setBackgroundDrawableResource(getBackground());
        getDialog().setCanceledOnTouchOutside(getCancelOutside());
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        mDismissed = false;
        mShownByMe = true;
        FragmentTransaction ft = manager.beginTransaction();
        if (!isAdded()) {
            ft.add(this, tag);
        } else {
            ft.show(this);
        }
        ft.commitAllowingStateLoss();
    }

    @Override
    public void onStart() {
        initData();
        initDialog();
        super.onStart();
    }

    public boolean isFullScreen(){
        return false;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (!mShownByMe) {
            if (!mDismissed) {
                mDismissed = true;
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (!mShownByMe) {
            if (!mDismissed) {
                mDismissed = true;
            }
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialogInterface) {
        // The listener runs before the framework's own dismiss handling.
        if (null != dismissListener) {
            dismissListener.onDismiss();
        }
        super.onDismiss(dialogInterface);
    }

    @Override
    public void dismiss() {
        // The flags are reset after super.dismiss, so the next show() starts from a clean state.
        super.dismiss();
        mDismissed = true;
        mShownByMe = false;
    }

    private void enterCustomAnim(Dialog dialog) {
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setWindowAnimations(R.style.dialog_anim);
        }
    }

    private void enterBottomAnim(Dialog dialog) {
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setWindowAnimations(R.style.dialog_bottom_anim);
        }
    }


}
