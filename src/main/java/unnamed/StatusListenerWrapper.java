package unnamed;

import org.chromium.net.UrlRequest;

/**
 * Adapts a Cronet status listener to the platform android.net.http interface, passing each status
 * code through unchanged.
 */
public class StatusListenerWrapper implements android.net.http.UrlRequest.StatusListener {
    public final UrlRequest.StatusListener delegate;

    public StatusListenerWrapper(final UrlRequest.StatusListener listener) {
        this.delegate = listener;
    }

    @Override
    public void onStatus(final int status) {
        this.delegate.onStatus(status);
    }
}
