package unnamed;

public abstract class GifOptions {
    /**
     * The key strings identify each option. Animation is not disabled by default.
     */
    public static final LoadOption DECODE_FORMAT = LoadOption.create("com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat", ImageDecodeFormat.DEFAULT);
    public static final LoadOption DISABLE_ANIMATION = LoadOption.create("com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation", false);
}
