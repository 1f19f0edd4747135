/*
 * Gives a RemoteEndpoint value equality by asking the remote side for equals and hashCode. A
 * RemoteException is reported and turned into false or 0. So when the remote side cannot be
 * reached, wrappers compare unequal and hash to 0.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;

public final class RemoteServiceWrapper {
    public final RemoteEndpoint delegate;

    public RemoteServiceWrapper(RemoteEndpoint remoteEndpoint) {
        this.delegate = (RemoteEndpoint) Preconditions.checkNotNull(remoteEndpoint);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof RemoteServiceWrapper)) {
            return false;
        }
        try {
            return this.delegate.equalsRemote(((RemoteServiceWrapper) obj).delegate);
        } catch (RemoteException e) {
            RemoteLogger.report(e);
            return false;
        }
    }

    @Override
    public int hashCode() {
        try {
            return this.delegate.hashCodeRemote();
        } catch (RemoteException e) {
            RemoteLogger.report(e);
            return 0;
        }
    }
}
