package unnamed;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;

/** Another name of {@link ImageLoader}: b(ctx) with, a(url) load, a(opts) apply, a(view) into. */
public class fg extends ImageLoader {
    private fg(Context context) { super(context); }

    public static fg b(Context context) {
        return new fg(context);
    }

    public fg a(String url) {
        load(url);
        return this;
    }

    public fg a(RequestOptions options) {
        apply(options);
        return this;
    }

    public void a(ImageView view) { into(view); }
}
