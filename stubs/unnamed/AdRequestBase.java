// Stand-in for the next-gen Google Mobile Ads SDK's base of an ad request's parameters (not served).
package unnamed;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

public abstract class AdRequestBase {
    public AdRequestBase(Context context, String packageName, Bundle requestExtras, Bundle adExtras, boolean testMode,
                         Location location, int width, int height, String adUnitId, String format) {
    }

    public abstract int getWidth();

    public abstract int getHeight();

    public abstract String getFormat();
}
