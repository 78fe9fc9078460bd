// Stand-in for the AnyLayer library (not served): the layer base type and its callback interfaces.
package per.goweii.anylayer;

import android.animation.Animator;
import android.view.View;

public abstract class Layer {
    public abstract void dismiss();

    /** The view with that id in the layer's content; throws when there is none. */
    public abstract <V extends View> V requireViewById(int id);

    public interface AnimatorCreator {
        Animator createInAnimator(View target);

        Animator createOutAnimator(View target);
    }

    public interface DataBindCallback {
        void bindData(Layer layer);
    }

    public interface OnClickListener {
        void onClick(Layer layer, View v);
    }

    public interface OnDismissListener {
        void onPreDismiss(Layer layer);

        void onPostDismiss(Layer layer);
    }
}
