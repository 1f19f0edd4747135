/*
 * Holds the settings for one ad request: context, package name, two extras bundles, test flag,
 * location, size, ad unit id and format. The constructor passes every argument to the
 * AdRequestBase constructor and also keeps each one in a final public field of its own. The
 * overridden size and format getters and the plain accessors return those fields unchanged.
 */
package unnamed;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

public final class AdRequestParams extends AdRequestBase {
    public final Context context;
    public final String packageName;
    public final Bundle requestExtras;
    public final Bundle adExtras;
    public final boolean testMode;
    public final Location location;
    public final int width;
    public final int height;
    public final String adUnitId;
    public final String format;

    /**
     * Arguments are stored as given, with no null or range checks, so width and height reach
     * getWidth and getHeight exactly as passed.
     */
    public AdRequestParams(Context context, String packageName, Bundle requestExtras, Bundle adExtras, boolean testMode, Location location, int width, int height, String adUnitId, String format) {
        super(context, packageName, requestExtras, adExtras, testMode, location, width, height, adUnitId, format);
        this.context = context;
        this.packageName = packageName;
        this.requestExtras = requestExtras;
        this.adExtras = adExtras;
        this.testMode = testMode;
        this.location = location;
        this.width = width;
        this.height = height;
        this.adUnitId = adUnitId;
        this.format = format;
    }

    @Override
    public int getWidth() {
        return this.width;
    }

    @Override
    public int getHeight() {
        return this.height;
    }

    @Override
    public String getFormat() {
        return this.format;
    }

    public String getPackageName() {
        return this.packageName;
    }

    public Context getContext() {
        return this.context;
    }

    public Bundle getAdExtras() {
        return this.adExtras;
    }

    public Bundle getRequestExtras() {
        return this.requestExtras;
    }
}
