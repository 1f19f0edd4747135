// Stand-in for Play services' AppSetIdClient backed by Google Play services (not served): Play services
// is not on this device, so the task fails with its "API unavailable" status (17), which AppSetIdManager
// answers from the fallback provider.
package unnamed;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class AppSetIdClientImpl implements AppSetIdSource {
    private final Context context;
    private final GoogleApiAvailabilityLight availability;

    public AppSetIdClientImpl(Context context, GoogleApiAvailabilityLight availability) {
        this.context = context;
        this.availability = availability;
    }

    @Override
    public Task getAppSetId() {
        return Tasks.forException(new StatusException(new Status(17, "App set ID API is not available")));
    }
}
