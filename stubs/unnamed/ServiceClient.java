// Stand-in for Play services' BaseGmsClient as ResultCallback5 names it: the same client as tx (which
// CallbackProxy takes), with the connection state the callback updates.
package unnamed;

import android.os.IInterface;

public class ServiceClient extends tx {
    private int state = 1;
    private IInterface service;

    /** Moves to a connection state (1 = disconnected) with the bound service, if any. */
    public void updateState(int state, IInterface service) {
        synchronized (this) {
            this.state = state;
            this.service = service;
        }
    }

    public synchronized int getState() {
        return state;
    }
}
