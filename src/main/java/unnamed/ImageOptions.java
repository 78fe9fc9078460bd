package unnamed;

import com.bumptech.glide.request.RequestOptions;

/** Image load options (placeholder…): Glide's RequestOptions. */
public class ImageOptions extends RequestOptions {
}
