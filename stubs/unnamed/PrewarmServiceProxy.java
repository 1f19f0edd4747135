// Stand-in for Play Core's IPrewarmService proxy (not served): wraps a remote binder.
package unnamed;

import android.os.IBinder;

public class PrewarmServiceProxy implements PrewarmService {
    private final IBinder remote;

    public PrewarmServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
