// Stand-in for Play services' internal ConnectionInfo SafeParcelable (obfuscated in the served basement):
// the service's extras, its features, a connection count and its telemetry config, fields 1 to 4.
package unnamed;

import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Unlike Play services' ConnectionInfo, this stub declares no CREATOR, so an instance can be
 * written to a parcel but not read back.
 */
public class ConnectionInfo extends AbstractSafeParcelable {
    public final Bundle extras;
    public final Feature[] features;
    public final int connectionCount;
    public final ConnectionTelemetryConfiguration telemetryConfiguration;

    public ConnectionInfo(Bundle extras, Feature[] features, int connectionCount, ConnectionTelemetryConfiguration telemetryConfiguration) {
        this.extras = extras;
        this.features = features;
        this.connectionCount = connectionCount;
        this.telemetryConfiguration = telemetryConfiguration;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeBundle(parcel, 1, extras, false);
        SafeParcelWriter.writeTypedArray(parcel, 2, features, flags, false);
        SafeParcelWriter.writeInt(parcel, 3, connectionCount);
        SafeParcelWriter.writeParcelable(parcel, 4, telemetryConfiguration, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
