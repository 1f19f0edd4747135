/*
 * Turns a service result into a ConnectionResult for subclasses. A zero errorCode is success
 * unless isAvailable() reports false, in which case code 8 is delivered. A nonzero errorCode is
 * delivered as is, with any PendingIntent stored in extras under "pendingIntent".
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;

import java.util.Objects;

import com.google.android.gms.common.ConnectionResult;

public abstract class ResultCallback5 extends CallbackProxy {
    public final ServiceClient client;
    public final int errorCode;
    public final Bundle extras;

    public ResultCallback5(ServiceClient client, int errorCode, Bundle extras) {
        // A null client fails here before any field is set.
        super(Objects.requireNonNull(client), Boolean.TRUE);
        this.client = client;
        this.errorCode = errorCode;
        this.extras = extras;
    }

    public abstract void deliverConnectionResult(ConnectionResult connectionResult);

    public abstract boolean isAvailable();

    @Override
    public final void deliverResult(Object value) {
        if (this.errorCode == 0) {
            // Both failure branches call client.updateState(1, null) before delivering, so the
            // client's state changes first.
            if (!this.isAvailable()) {
                client.updateState(1, null);
                deliverConnectionResult(new ConnectionResult(8, null));
            }
        } else {
            this.client.updateState(1, null);
            // Null extras give a null PendingIntent instead of failing.
            Bundle extras = this.extras;
            PendingIntent pendingIntent =
                    extras != null ? (PendingIntent) extras.getParcelable("pendingIntent") : null;
            this.deliverConnectionResult(new ConnectionResult(this.errorCode, pendingIntent));
        }
    }
}
