// Stand-in for the Maps SDK's IPolygonDelegate AIDL interface (obfuscated fp7, not served): the two calls
// PolygonDelegateProxy makes (fill colour, and equality with another polygon).
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface fp7 extends IInterface {
    int a() throws RemoteException;

    boolean j1(fp7 other) throws RemoteException;
}
