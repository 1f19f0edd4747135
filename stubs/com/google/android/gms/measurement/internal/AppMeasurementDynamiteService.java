// Stand-in for Play services measurement's AppMeasurementDynamiteService (its field is package-private in
// the real SDK, which is not served): only the field the copies in unnamed read.
package com.google.android.gms.measurement.internal;

import unnamed.AppLogger2;

public class AppMeasurementDynamiteService {
    /** The measurement host; null until the service is initialized. */
    public AppLogger2 a;
}
