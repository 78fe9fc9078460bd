package unnamed;

import com.bumptech.glide.request.RequestOptions;

/** Another name of {@link ImageOptions}: b(res) is placeholder(res). */
public class ni extends ImageOptions {
    public RequestOptions b(int resId) { return placeholder(resId); }
}
