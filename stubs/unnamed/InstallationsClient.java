// Stand-in for Firebase Installations (FirebaseInstallations, not served): only the members this app calls.
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

/** The installation's auth token: made once per installation, made anew when a refresh is forced. */
public final class InstallationsClient {
    private static final InstallationsClient INSTANCE = new InstallationsClient();
    private String token;

    private InstallationsClient() {
    }

    public static InstallationsClient getInstance() {
        return INSTANCE;
    }

    public synchronized Task<String> getToken(boolean forceRefresh) {
        if (token == null || forceRefresh) {
            token = UUID.randomUUID().toString();
        }
        return Tasks.forResult(token);
    }
}
