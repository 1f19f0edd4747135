package unnamed;

/** An ad slot of a content answer's "ad" list; the store page reads it as the NativeAd it is. */
public class AdItem extends NativeAd {
}
