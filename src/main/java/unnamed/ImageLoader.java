/*
 * A small builder over Glide: with stores the context, load starts a Glide request for the URL,
 * apply adds options, and into starts the load into an ImageView or a DrawableTarget. Calls must
 * come in that order, because calling apply or into before load finds the request null and throws
 * NullPointerException.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

/** Loads an image URL into a view, handed on to Glide: with(ctx).load(url).apply(opts).into(view). */
public class ImageLoader {
    private final Context context;
    /**
     * Replaced on each load, so options applied before a second load are lost.
     */
    private RequestBuilder<Drawable> request;

    protected ImageLoader(Context context) {
        this.context = context;
    }

    public static ImageLoader with(Context context) {
        return new ImageLoader(context);
    }

    public ImageLoader load(String url) {
        request = Glide.with(context).load(url);
        return this;
    }

    public ImageLoader apply(RequestOptions options) {
        request = request.apply(options);
        return this;
    }

    public void into(ImageView view) {
        request.into(view);
    }

    public void into(DrawableTarget target) {
        request.into(target.glideTarget());
    }
}
