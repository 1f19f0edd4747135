/*
 * Wraps an Android platform HeaderBlock so code written against Cronet's
 * UrlResponseInfo.HeaderBlock can read it. Both the list and the map view are returned as the
 * wrapped block gives them.
 */
package unnamed;

import android.net.http.HeaderBlock;

import java.util.List;
import java.util.Map;

import org.chromium.net.UrlResponseInfo;

/** Exposes a platform {@link HeaderBlock} as a Cronet header block. */
public class HeaderBlockAdapter extends UrlResponseInfo.HeaderBlock {
    public final HeaderBlock delegate;

    public HeaderBlockAdapter(HeaderBlock delegate) {
        this.delegate = delegate;
    }

    @Override
    public List<Map.Entry<String, String>> getAsList() {
        return delegate.getAsList();
    }

    @Override
    public Map<String, List<String>> getAsMap() {
        return delegate.getAsMap();
    }
}
