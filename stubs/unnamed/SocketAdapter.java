// Stand-in for OkHttp's internal SocketAdapter (okhttp3.internal.platform.android; its Kotlin default
// methods can't be inherited from Java): the TLS members the copied adapters implement.
package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

public interface SocketAdapter {
    boolean isSupported();

    boolean matchesSocket(SSLSocket sslSocket);

    String getSelectedProtocol(SSLSocket sslSocket);

    void configureTlsExtensions(SSLSocket sslSocket, String hostname, List protocols);
}
