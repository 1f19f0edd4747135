/*
 * Base for the receiving side of a binder interface, with a static helper that turns an IBinder
 * into a PrewarmService.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class PrewarmServiceStub extends BinderStub implements PrewarmService {
    public static PrewarmService asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // A binder in the same process returns its local object, which is used directly; a remote
        // binder gets a proxy that forwards calls.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.play.core.prewarm.protocol.IPrewarmService");
        if (queryLocalInterface instanceof PrewarmService) {
            return (PrewarmService) queryLocalInterface;
        }
        return new PrewarmServiceProxy(iBinder);
    }

    protected PrewarmServiceStub() {
        super(null);
    }
}
