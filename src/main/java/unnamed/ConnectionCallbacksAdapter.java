package unnamed;

import android.os.Bundle;

/**
 * Forwards each ApiClient callback unchanged to the wrapped listener.
 */
public final class ConnectionCallbacksAdapter implements ApiClient.ConnectionCallbacks {

  public final ConnectionListener delegate;

  public ConnectionCallbacksAdapter(ConnectionListener delegate) {
    this.delegate = delegate;
  }

  @Override
  public final void onConnected(Bundle connectionHint) {
    delegate.onConnected(connectionHint);
  }

  @Override
  public final void onConnectionSuspended(int cause) {
    delegate.onConnectionSuspended(cause);
  }
}
