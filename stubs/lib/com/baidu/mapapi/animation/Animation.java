// Stand-in for the Baidu map marker animation base (not served): runs on an android ValueAnimator.
package com.baidu.mapapi.animation;

import android.animation.Animator;
import android.animation.ValueAnimator;

import com.baidu.mapapi.map.Marker;

public abstract class Animation {
    public enum RepeatMode {
        RESTART
    }

    public interface AnimationListener {
        void onAnimationStart();

        void onAnimationEnd();

        void onAnimationCancel();

        void onAnimationRepeat();
    }

    private long duration = 300;
    private int repeatCount;
    private AnimationListener listener;

    public void setDuration(long duration) {
        this.duration = duration;
    }

    /**
     * Baidu also offers a REVERSE mode, which this stub lacks; whatever is passed here, each
     * repeat restarts from the first frame.
     */
    public void setRepeatMode(RepeatMode mode) {
        // RESTART, the only mode, is the animator's default.
    }

    public void setRepeatCount(int count) {
        this.repeatCount = count;
    }

    public void setAnimationListener(AnimationListener listener) {
        this.listener = listener;
    }

    /** Applies the state at fraction f (0..1) to the marker. */
    protected abstract void apply(Marker marker, float f);

    /** Called by Marker.startAnimation. */
    public void start(final Marker marker) {
        ValueAnimator a = ValueAnimator.ofFloat(0f, 1f);
        a.setDuration(duration);
        a.setRepeatCount(repeatCount);
        a.addUpdateListener(v -> apply(marker, (Float) v.getAnimatedValue()));
        final AnimationListener l = listener;
        if (l != null) {
            a.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {
                    l.onAnimationStart();
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    l.onAnimationEnd();
                }

                @Override
                public void onAnimationCancel(Animator animator) {
                    l.onAnimationCancel();
                }

                @Override
                public void onAnimationRepeat(Animator animator) {
                    l.onAnimationRepeat();
                }
            });
        }
        a.start();
    }
}
