/*
 * Base dialog fragment that stretches its window to the full display width, fills it with a layout
 * supplied by the subclass, and applies the subclass's gravity, animation and cancel settings. The
 * lifecycle sets things up in order: onCreate sets the theme, onCreateView sets animations,
 * inflates and binds views, onActivityCreated sets gravity and cancel handling, onStart widens the
 * window, and onDestroyView releases the view bindings.
 */
package com.ixsalia.imv.ui;

import android.content.DialogInterface;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ixsalia.imv.R;

public abstract class BaseDialogFragment extends DialogFragment {
    private Unbinder unbinder;
    public View contentView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set here, before the dialog is built, or the custom theme would not
        // apply to it.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomDialogFragment);
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Only the width changes; the height keeps whatever the window attributes already hold.
        // For example, on a screen 1080 pixels wide the dialog spans all 1080 pixels.
        getDialog().getWindow().setLayout(dm.widthPixels, getDialog().getWindow().getAttributes().height);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setWindowAnimations(getWindowAnimations());
        contentView = inflater.inflate(getLayoutId(), container, false);
        // The binding is kept so that onDestroyView can release it once the view is gone.
        unbinder = ButterKnife.bind(this, contentView);
        return contentView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = getGravity();
        window.setAttributes(attributes);
        // Back-key cancel, outside-touch cancel and the key listener below all follow the same
        // flag.
        getDialog().setCancelable(isDialogCancelable());
        getDialog().setCanceledOnTouchOutside(isDialogCancelable());
        // When cancelable, the back key dismisses the dialog. Returning false still passes the key
        // on to the dialog.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && isDialogCancelable()) {
                    dialog.dismiss();
                }
                return false;
            }
        });
    }

    protected abstract int getLayoutId();

    protected abstract int getGravity();

    protected abstract int getWindowAnimations();

    /**
     * Subclasses return false to keep the dialog open on back press and outside touches. The
     * default is true.
     */
    public boolean isDialogCancelable() {
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder stays null if onCreateView never ran.
        if(unbinder!= null){
            unbinder.unbind();
        }
    }
}
