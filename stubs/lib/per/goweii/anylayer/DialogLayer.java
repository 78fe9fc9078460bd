// Stand-in for the AnyLayer library (not served): a layer shown in a full-screen translucent android Dialog.
package per.goweii.anylayer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class DialogLayer extends Layer {
    private final Context context;
    private int layoutId;
    private int gravity = Gravity.CENTER;
    private boolean dim;
    private boolean inputMethodCompat;
    private boolean cancelableOnTouchOutside = true;
    private boolean cancelableOnClickKeyBack = true;
    private AnimatorCreator animatorCreator;
    private final List<DataBindCallback> dataBindCallbacks = new ArrayList<>();
    private final List<OnDismissListener> dismissListeners = new ArrayList<>();
    private final List<Object[]> clicks = new ArrayList<>();
    private Dialog dialog;
    private FrameLayout root;
    private View content;
    private boolean dismissing;

    public DialogLayer(Context context) {
        this.context = context;
    }

    public DialogLayer setContentView(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public DialogLayer setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public DialogLayer setBackgroundDimDefault() {
        dim = true;
        return this;
    }

    public DialogLayer setContentAnimator(AnimatorCreator creator) {
        animatorCreator = creator;
        return this;
    }

    public DialogLayer addDataBindCallback(DataBindCallback callback) {
        dataBindCallbacks.add(callback);
        return this;
    }

    public DialogLayer addOnDismissListener(OnDismissListener listener) {
        dismissListeners.add(listener);
        return this;
    }

    public DialogLayer addOnClickToDismiss(int... ids) {
        return addOnClickToDismissListener(null, ids);
    }

    public DialogLayer addOnClickToDismissListener(int id, OnClickListener listener) {
        return addOnClickToDismissListener(listener, id);
    }

    /** A click on any of the views dismisses the layer, after the listener (if any) has run. */
    public DialogLayer addOnClickToDismissListener(OnClickListener listener, int... ids) {
        for (int id : ids) clicks.add(new Object[]{id, listener});
        return this;
    }

    /** Resize the window for the soft keyboard. */
    public DialogLayer addInputMethodCompat(boolean compat) {
        inputMethodCompat = compat;
        return this;
    }

    public DialogLayer setCancelableOnTouchOutside(boolean cancelable) {
        cancelableOnTouchOutside = cancelable;
        return this;
    }

    public DialogLayer setCancelableOnClickKeyBack(boolean cancelable) {
        cancelableOnClickKeyBack = cancelable;
        return this;
    }

    private void createViews() {
        if (content != null) return;
        root = new FrameLayout(context);
        if (dim) root.setBackgroundColor(0x99000000);
        root.setOnClickListener(v -> {
            if (cancelableOnTouchOutside) dismiss();
        });
        content = LayoutInflater.from(context).inflate(layoutId, root, false);
        content.setClickable(true);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) content.getLayoutParams();
        lp.gravity = gravity;
        root.addView(content, lp);
        for (Object[] click : clicks) {
            OnClickListener listener = (OnClickListener) click[1];
            requireViewById((Integer) click[0]).setOnClickListener(v -> {
                if (listener != null) listener.onClick(this, v);
                dismiss();
            });
        }
    }

    public void show() {
        if (dialog != null && dialog.isShowing()) return;
        createViews();
        // This stub shows the layer in a separate android Dialog window, whereas the library's
        // dialog layer is added to the activity's decor view.
        dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(root, new FrameLayout.LayoutParams(-1, -1));
        dialog.setCancelable(false);
        dialog.setOnKeyListener((d, keyCode, event) -> {
            if (keyCode != KeyEvent.KEYCODE_BACK) return false;
            if (event.getAction() == KeyEvent.ACTION_UP && cancelableOnClickKeyBack) dismiss();
            return true;
        });
        if (inputMethodCompat) {
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        for (DataBindCallback callback : dataBindCallbacks) callback.bindData(this);
        dialog.show();
        if (animatorCreator != null) {
            Animator in = animatorCreator.createInAnimator(content);
            if (in != null) in.start();
        }
    }

    /** Runs the out animator, then closes the dialog. */
    @Override
    public void dismiss() {
        if (dialog == null || !dialog.isShowing() || dismissing) return;
        dismissing = true;
        for (OnDismissListener listener : dismissListeners) listener.onPreDismiss(this);
        Animator out = animatorCreator == null ? null : animatorCreator.createOutAnimator(content);
        if (out == null) {
            close();
            return;
        }
        out.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                close();
            }
        });
        out.start();
    }

    private void close() {
        dialog.dismiss();
        dismissing = false;
        for (OnDismissListener listener : dismissListeners) listener.onPostDismiss(this);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <V extends View> V requireViewById(int id) {
        createViews();
        V view = (V) content.findViewById(id);
        if (view == null) throw new NullPointerException("No view with id " + id + " in the layer");
        return view;
    }
}
