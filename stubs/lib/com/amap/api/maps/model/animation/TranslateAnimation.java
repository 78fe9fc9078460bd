// Stand-in for the AMap marker move animation (not served): the interpolator's value moves the drawn point from the marker towards the target.
package com.amap.api.maps.model.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import com.amap.api.maps.model.LatLng;

import java.util.function.Consumer;

public class TranslateAnimation extends Animation {
    private final LatLng target;

    public TranslateAnimation(LatLng target) {
        this.target = target;
    }

    @Override
    public void run(LatLng from, Consumer<LatLng> frame) {
        ValueAnimator a = ValueAnimator.ofFloat(0f, 1f).setDuration(duration);
        if (interpolator != null) {
            a.setInterpolator(interpolator);
        }
        a.addUpdateListener(v -> {
            float f = (float) v.getAnimatedValue();
            frame.accept(new LatLng(from.latitude + (target.latitude - from.latitude) * f,
                    from.longitude + (target.longitude - from.longitude) * f));
        });
        a.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                frame.accept(null);
            }
        });
        a.start();
    }
}
