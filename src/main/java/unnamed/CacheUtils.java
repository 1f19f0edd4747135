package unnamed;

import com.valdavel.supertaste.R;

/** The image shown while a remote picture loads, or when it fails. */
public final class CacheUtils {
    public static final int defaultImage = R.drawable.placeholder;

    private CacheUtils() {
    }
}
