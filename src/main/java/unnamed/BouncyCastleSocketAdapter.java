/*
 * Reports whether the BouncyCastle JSSE provider is on the classpath, reads the ALPN protocol a
 * BCSSLSocket negotiated, and sets ALPN protocol names on one. Availability is found once, when
 * the class loads, and cached in AVAILABLE. Both isSupported and the companion read that cached
 * value. FACTORY lets a deferred adapter create instances on demand.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

import okhttp3.internal.platform.Platform;

import org.bouncycastle.jsse.BCSSLParameters;
import org.bouncycastle.jsse.BCSSLSocket;

public final class BouncyCastleSocketAdapter implements SocketAdapter {
    public static final Companion Companion;
    public static final DeferredSocketAdapter.Factory FACTORY;
    public static final boolean AVAILABLE;

    public static final class Companion {

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        public final DeferredSocketAdapter.Factory getFactory() {
            return BouncyCastleSocketAdapter.FACTORY;
        }

        public Companion() {
        }

        public final boolean isBouncyCastleAvailable() {
            return isLibraryPresent();
        }
    }

    @Override
    public boolean isSupported() {
        return AVAILABLE;
    }

    @Override
    public boolean matchesSocket(SSLSocket sslSocket) {
        // Returns false for every socket. configureTlsExtensions changes parameters only when this
        // returns true.
        return false;
    }

    private static final boolean isLibraryPresent() {
        return AVAILABLE;
    }

    static {
        // Must be assigned first, because the lookup below uses the companion's class to find a
        // class loader.
        Companion = new Companion(null);
        boolean z = false;
        try {
            // Passing false locates the provider class without running its static initializer. A
            // ClassNotFoundException leaves AVAILABLE false.
            Class.forName("org.bouncycastle.jsse.provider.BouncyCastleJsseProvider", false, Companion.getClass().getClassLoader());
            z = true;
        } catch (ClassNotFoundException unused) {
        }
        AVAILABLE = z;
        FACTORY = new DeferredSocketAdapter.Factory() {
            @Override
            public boolean matchesSocket(SSLSocket sslSocket) {
                BouncyCastleSocketAdapter.Companion.isBouncyCastleAvailable();
                return false;
            }

            @Override
            public SocketAdapter create(SSLSocket sslSocket) {
                // Each call builds a new adapter, and the socket argument is not used.
                return new BouncyCastleSocketAdapter();
            }
        };
    }

    @Override
    public String getSelectedProtocol(SSLSocket sslSocket) {
        // The cast throws ClassCastException for a socket that is not a BCSSLSocket.
        String applicationProtocol = ((BCSSLSocket) sslSocket).getApplicationProtocol();
        // Null and the empty string both mean no protocol was negotiated, and both map to null.
        if (applicationProtocol == null || kotlin.jvm.internal.Intrinsics.areEqual(applicationProtocol, "")) {
            return null;
        }
        return applicationProtocol;
    }

    @Override
    public void configureTlsExtensions(SSLSocket sslSocket, String hostname, List protocols) {
        if (matchesSocket(sslSocket)) {
            BCSSLSocket bCSSLSocket = (BCSSLSocket) sslSocket;
            BCSSLParameters parameters = bCSSLSocket.getParameters();
            // alpnProtocolNames turns the protocol list into names, which are copied into a String
            // array for the parameters.
            parameters.setApplicationProtocols((String[]) Platform.Companion.alpnProtocolNames(protocols).toArray(new String[0]));
            // The edited parameters are applied to the socket by this setParameters call.
            bCSSLSocket.setParameters(parameters);
        }
    }
}
