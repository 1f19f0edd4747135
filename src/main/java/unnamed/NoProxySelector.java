package unnamed;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;

/** ProxySelector that returns the no-op Proxy without consulting the system default Proxies. */
public final class NoProxySelector extends ProxySelector {
  public static final NoProxySelector INSTANCE = new NoProxySelector();

  @Override
  public List select(URI uri) {
    // Every non-null URI gets a single NO_PROXY entry, meaning a direct connection; null fails the
    // precondition.
    if (uri != null) {
      return kotlin.collections.CollectionsKt.listOf(Proxy.NO_PROXY);
    }
    Preconditions3.fail("uri must not be null");
    return null;
  }

  @Override
  public void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
    /* do nothing */
  }
}
