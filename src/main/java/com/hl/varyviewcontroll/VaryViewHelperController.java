/*
 * Swaps a host view's content for state pages such as no network, no data, reload, loading
 * animation, loading progress and unknown error, and back again, and drives one reusable wait
 * dialog. Most show methods inflate a layout through the IVaryViewHelper, fill its iv_image and
 * tv_message with the configured image, text color and size, then pass it to showLayout; restore
 * calls restoreView and stops any loading animation. Styling is read when a page is shown, so
 * configure it through initControllIv or the setters beforehand. With a null helper the show
 * methods do nothing.
 */
package com.hl.varyviewcontroll;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public class VaryViewHelperController {

    /**
     * Only stored and returned here; callers decide when to clear it.
     */
    private boolean isFirstLoad = true;

    public boolean isFirstLoad() {
        return isFirstLoad;
    }

    public void setFirstLoad(boolean firstLoad) {
        isFirstLoad = firstLoad;
    }

    private IVaryViewHelper helper;

    private Dialog dialog;

    /**
     * Image resource ids are read at show time and stay 0 until set, unlike loadAnimationIv, which
     * has a default drawable.
     */
    private int netWorkIv;

    private int unKnowIV;

    private int loadAnimationIv = R.drawable.controll_drawable_loding;

    /**
     * Last started loading animation, kept so restore can stop it; a later showLoadingAnimation
     * replaces it without stopping the earlier one.
     */
    private AnimationDrawable mDrawableAnim;

    private int emptyIv;

    private int reloadIv;

    private int tvColor = Color.GRAY;

    /**
     * Passed to TextView.setTextSize, which reads it as scaled pixels.
     */
    private int tvSize = 10;

    /**
     * Used only for the progress ring in showLoadingProgress.
     */
    private int circleColor = Color.YELLOW;

    /**
     * Builds a VaryViewHelper from the view and the reload callback and delegates to the other
     * constructor.
     */
    public VaryViewHelperController(View v, IReloadHelper helpter) {
        this(new VaryViewHelper(v, helpter));
    }

    public VaryViewHelperController(IVaryViewHelper helper) {
        this.helper = helper;
    }

    public void showNetworkError(View.OnClickListener listener) {
        if (helper != null) {
            View view = helper.inflate(R.layout.controll_layout_pager_no_network);
            ((ImageView) view.findViewById(R.id.iv_image)).setImageResource(getNetWorkIv());
            TextView tvMsg = view.findViewById(R.id.tv_message);
            tvMsg.setTextColor(getTvColor());
            tvMsg.setTextSize(getTvSize());
            // A null listener leaves no click handler set on the page.
            if (listener != null) {
                view.setOnClickListener(listener);
            }
            helper.showLayout(view);
        }
    }


    public void showEmpty(String message) {
        if (helper != null) {
            View view = helper.inflate(R.layout.controll_layout_pager_no_data);
            ((ImageView) view.findViewById(R.id.iv_image)).setImageResource(getEmptyIv());
            TextView tvMsg = view.findViewById(R.id.tv_message);
            tvMsg.setTextColor(getTvColor());
            tvMsg.setTextSize(getTvSize());
            // An empty message leaves the layout's own text in place.
            if (!TextUtils.isEmpty(message))
                tvMsg.setText(message);

            helper.showLayout(view);
        }
    }


    /**
     * Shows a caller-built view as is, with no image or text styling.
     */
    public void showEmptyView(View view){
        if (helper != null) {
            helper.showLayout(view);
        }
    };

    public void showReload(View.OnClickListener listener) {
        if (helper != null) {
            View view = helper.inflate(R.layout.controll_layout_pager_reload);
            ((ImageView) view.findViewById(R.id.iv_image)).setImageResource(getReloadIv());
            TextView tvMsg = view.findViewById(R.id.tv_message);
            tvMsg.setTextColor(getTvColor());
            tvMsg.setTextSize(getTvSize());
            // Set without a null check, unlike showNetworkError.
            view.setOnClickListener(listener);
            helper.showLayout(view);
        }
    }


    public void showEmpty(String message, ViewGroup.LayoutParams params) {
        if (helper != null) {
            View view = helper.inflate(R.layout.controll_layout_pager_no_data);
            // Applied before the view is handed to showLayout.
            view.setLayoutParams(params);
            ((ImageView) view.findViewById(R.id.iv_image)).setImageResource(getEmptyIv());
            TextView tvMsg = view.findViewById(R.id.tv_message);
            tvMsg.setTextColor(getTvColor());
            tvMsg.setTextSize(getTvSize());
            if (!TextUtils.isEmpty(message))
                tvMsg.setText(message);

            helper.showLayout(view);
        }
    }

    public void showLoadingAnimation(String message) {
        if (helper != null) {
            // With a null or empty message nothing is inflated and the current layout stays.
            if (!TextUtils.isEmpty(message)) {
                View view = helper.inflate(R.layout.controll_layout_pager_loading);
                ImageView iv = view.findViewById(R.id.iv_image);
                if (!TextUtils.isEmpty(message)) {
                    TextView tvMsg = view.findViewById(R.id.tv_message);
                    tvMsg.setTextColor(getTvColor());
                    tvMsg.setTextSize(getTvSize());
                    tvMsg.setText(message);
                }
                // The resource must be an animation-list drawable, since the background is cast to
                // AnimationDrawable and started.
                iv.setBackgroundResource(getLoadAnimationIv());
                mDrawableAnim = (AnimationDrawable) iv.getBackground();
                mDrawableAnim.start();
                helper.showLayout(view);
            }
        }
    }

    public void showLoadingProgress(String message) {
        if (helper != null) {
            View view = helper.inflate(R.layout.controll_layout_progress_loading);
            ((Controll_CircularProgress) view.findViewById(R.id.progress)).setCircleColor(circleColor);
            // Unlike showLoadingAnimation, the progress page is shown even with no message.
            if (!TextUtils.isEmpty(message)) {
                TextView tvMsg = view.findViewById(R.id.tv_message);
                tvMsg.setTextColor(getTvColor());
                tvMsg.setTextSize(getTvSize());
                tvMsg.setText(message);
            }
            helper.showLayout(view);
        }
    }

    public void restore() {
        if (helper != null) {
            helper.restoreView();
        }
        // Runs even when helper is null, so a running animation is stopped either way.
        if (mDrawableAnim != null)
            mDrawableAnim.stop();
    }

    public void showUnknownError(String message) {
        if (helper != null) {
            // Reuses the no-data layout with the unknown-error image; the text is styled only when
            // a message is given.
            View view = helper.inflate(R.layout.controll_layout_pager_no_data);
            ((ImageView) view.findViewById(R.id.iv_image)).setImageResource(getUnKnowIV());
            if (!TextUtils.isEmpty(message)) {
                TextView tvMsg = view.findViewById(R.id.tv_message);
                tvMsg.setTextColor(getTvColor());
                tvMsg.setTextSize(getTvSize());
                tvMsg.setText(message);
            }
            helper.showLayout(view);
        }
    }

    public void getWaitDialog(final Activity activity, boolean isShow, boolean isCancleable) {
        // A null or finishing activity skips every branch, dismiss included.
        if (activity != null && !activity.isFinishing())
            if (dialog == null) {
                View contentView = LayoutInflater.from(activity).inflate(R.layout.controll_dialog_progress_no_text, null);
                dialog = new Dialog(activity, R.style.controll_loading_style);
                dialog.setContentView(contentView);
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(isCancleable);
                if (isShow) {
                    dialog.show();
                }
            } else if (isShow) {
                dialog.show();
            } else {
                dialog.dismiss();
            }
    }

    /**
     * Arguments map in order to the setters below, and each is read at the next show call.
     */
    public void initControllIv(int netWorkIv, int unKnowIV, int loadAnimationIv, int emptyIv, int reloadIv, int circleColor, int tvColor, int tvSize) {
        setNetWorkIv(netWorkIv);
        setUnKnowIV(unKnowIV);
        setLoadAnimationIv(loadAnimationIv);
        setEmptyIv(emptyIv);
        setReloadIv(reloadIv);
        setCircleColor(circleColor);
        setTvColor(tvColor);
        setTvSize(tvSize);
    }

    public int getTvSize() {
        return tvSize;
    }

    public void setTvSize(int tvSize) {
        this.tvSize = tvSize;
    }

    public int getTvColor() {
        return tvColor;
    }

    public void setTvColor(int tvColor) {
        this.tvColor = tvColor;
    }

    public int getNetWorkIv() {
        return netWorkIv;
    }

    public void setNetWorkIv(int netWorkIv) {
        this.netWorkIv = netWorkIv;
    }

    public int getUnKnowIV() {
        return unKnowIV;
    }

    public void setUnKnowIV(int unKnowIV) {
        this.unKnowIV = unKnowIV;
    }

    public int getLoadAnimationIv() {
        return loadAnimationIv;
    }

    public void setLoadAnimationIv(int loadAnimationIv) {
        this.loadAnimationIv = loadAnimationIv;
    }

    public int getEmptyIv() {
        return emptyIv;
    }

    public void setEmptyIv(int emptyIv) {
        this.emptyIv = emptyIv;
    }

    public int getReloadIv() {
        return reloadIv;
    }

    public void setReloadIv(int reloadIv) {
        this.reloadIv = reloadIv;
    }

    /**
     * circleColor has no getter; it is read directly in showLoadingProgress.
     */
    public void setCircleColor(int circleColor) {
        this.circleColor = circleColor;
    }
}
