/*
 * Adapts an internal ConnectionCallbacks to GoogleApiClient's ConnectionCallbacks interface by
 * forwarding both callbacks, arguments unchanged, to the wrapped delegate.
 */
package unnamed;

import android.os.Bundle;

public final class ConnectionCallbacksAdapter implements com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks {

  public final com.google.android.gms.common.api.internal.ConnectionCallbacks delegate;

  public ConnectionCallbacksAdapter(com.google.android.gms.common.api.internal.ConnectionCallbacks delegate) {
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
