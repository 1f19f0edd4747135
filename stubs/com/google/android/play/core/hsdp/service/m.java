// Stand-in for Play Core's HPOA client (obfuscated com.google.android.play.core.hsdp.service.m, not
// served): StartSessionTask reads the bound service through its connection a.
package com.google.android.play.core.hsdp.service;

import android.os.IInterface;
import android.os.RemoteException;

public class m {
    /** The client's connection to the HPOA service. */
    public static class Connection {
        private IInterface service;

        /** The bound service, or null while not bound (a binder call, so it may throw RemoteException). */
        public IInterface getService() throws RemoteException {
            return service;
        }

        public void setService(IInterface service) {
            this.service = service;
        }
    }

    public final Connection a = new Connection();
}
