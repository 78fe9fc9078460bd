// Stand-in for the AnyLayer library (not served): the content animators this app uses.
package per.goweii.anylayer.utils;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

public class AnimatorHelper {
    private static final long DURATION = 220;

    private static Animator together(Animator... animators) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animators);
        set.setDuration(DURATION);
        return set;
    }

    private static float height(View target) {
        return target.getHeight() > 0 ? target.getHeight() : target.getResources().getDisplayMetrics().heightPixels;
    }

    public static Animator createAlphaInAnim(View target) {
        return together(ObjectAnimator.ofFloat(target, View.ALPHA, 0f, 1f));
    }

    public static Animator createAlphaOutAnim(View target) {
        return together(ObjectAnimator.ofFloat(target, View.ALPHA, target.getAlpha(), 0f));
    }

    public static Animator createZoomInAnim(View target) {
        return together(ObjectAnimator.ofFloat(target, View.SCALE_X, 0f, 1f),
                ObjectAnimator.ofFloat(target, View.SCALE_Y, 0f, 1f));
    }

    public static Animator createZoomAlphaInAnim(View target) {
        return together(ObjectAnimator.ofFloat(target, View.SCALE_X, 0.8f, 1f),
                ObjectAnimator.ofFloat(target, View.SCALE_Y, 0.8f, 1f),
                ObjectAnimator.ofFloat(target, View.ALPHA, 0f, 1f));
    }

    public static Animator createZoomAlphaOutAnim(View target) {
        return together(ObjectAnimator.ofFloat(target, View.SCALE_X, target.getScaleX(), 0.8f),
                ObjectAnimator.ofFloat(target, View.SCALE_Y, target.getScaleY(), 0.8f),
                ObjectAnimator.ofFloat(target, View.ALPHA, target.getAlpha(), 0f));
    }

    public static Animator createBottomInAnim(View target) {
        return together(ObjectAnimator.ofFloat(target, View.TRANSLATION_Y, height(target), 0f));
    }

    public static Animator createBottomOutAnim(View target) {
        return together(ObjectAnimator.ofFloat(target, View.TRANSLATION_Y, target.getTranslationY(), height(target)));
    }
}
