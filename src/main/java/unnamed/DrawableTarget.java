/*
 * Wraps an ImageView so that a Glide load ends in methods a subclass can override. glideTarget
 * builds a Glide CustomViewTarget whose ready and failed callbacks forward to this object's
 * protected methods, so a subclass can change what is done with the image or the error. When Glide
 * clears the target, the view always gets the placeholder.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;

/** Receives a loaded image (or the failure) for an ImageView; by default shows it in the view. */
public class DrawableTarget {
    protected final ImageView view;

    public DrawableTarget(ImageView view) {
        this.view = view;
    }

    protected void onResourceReady(Object resource) {
        // Expects a Drawable, which is what the Glide target passes; any other object throws
        // ClassCastException here.
        view.setImageDrawable((Drawable) resource);
    }

    protected void onLoadFailed(Drawable errorDrawable) {
        view.setImageDrawable(errorDrawable);
    }

    /**
     * ImageLoader.into hands this to Glide, and each call builds a new target bound to the same
     * view.
     */
    CustomViewTarget<ImageView, Drawable> glideTarget() {
        return new CustomViewTarget<ImageView, Drawable>(view) {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                DrawableTarget.this.onResourceReady(resource);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                DrawableTarget.this.onLoadFailed(errorDrawable);
            }

            @Override
            protected void onResourceCleared(Drawable placeholder) {
                // Clearing does not go through an overridable method, so every subclass shows the
                // placeholder here, which may be null.
                view.setImageDrawable(placeholder);
            }
        };
    }
}
