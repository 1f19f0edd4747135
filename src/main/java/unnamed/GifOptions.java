/*
 * Glide decode options for GIFs. The decode format defaults to DecodeFormat.DEFAULT, and animation
 * stays on unless DISABLE_ANIMATION is true. Option.memory keeps both out of disk cache keys.
 */
package unnamed;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Option;

public abstract class GifOptions {
    public static final Option DECODE_FORMAT = Option.memory("com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat", DecodeFormat.DEFAULT);
    public static final Option DISABLE_ANIMATION = Option.memory("com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation", false);
}
