package unnamed;

import java.util.Locale;

public final class UrlUtils {
    private UrlUtils() {
    }

    public static boolean isBlank(String url) {
        return url == null || url.trim().isEmpty();
    }

    /** True when the path (query and fragment left out) ends with an image file extension. */
    public static boolean isImageUrl(String url) {
        String path = url.toLowerCase(Locale.ROOT).replaceAll("[?#].*$", "");
        return path.endsWith(".jpg") || path.endsWith(".jpeg") || path.endsWith(".png")
                || path.endsWith(".gif") || path.endsWith(".webp");
    }
}
