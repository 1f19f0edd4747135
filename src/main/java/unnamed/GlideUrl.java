/*
 * Glide cache key for a URL given either as a String or as a URL, together with request Headers.
 * getCacheKey supplies the identity behind equals, hashCode, toString and the disk-cache digest.
 * getSafeUrl and toUrl derive an encoded URL for the actual fetch. Each derived value is computed
 * on first use and cached in a field.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import java.net.MalformedURLException;
import java.net.URL;
import java.security.MessageDigest;
import java.util.Map;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.model.Headers;
import com.bumptech.glide.util.Preconditions;

public class GlideUrl implements Key {
    public volatile byte[] cacheKeyBytes;
    public int hashCodeCache;
    public final Headers headers;
    public final URL url;
    public String safeUrlCache;
    public final String stringUrl;
    public URL urlCache;

    public GlideUrl(URL url) {
        this(url, Headers.DEFAULT);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(getCacheKeyBytes());
    }

    public String getCacheKey() {
        String str = this.stringUrl;
        if (str != null) {
            return str;
        }
        // The string form wins when present, so the key is the text as given rather than the
        // encoded URL.
        return ((URL) Preconditions.checkNotNull(this.url)).toString();
    }

    public final byte[] getCacheKeyBytes() {
        if (this.cacheKeyBytes == null) {
            // Two threads may both compute this; each gets equal bytes.
            this.cacheKeyBytes = getCacheKey().getBytes(Key.CHARSET);
        }
        return this.cacheKeyBytes;
    }

    public Map getHeaders() {
        return this.headers.getHeaders();
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof GlideUrl)) {
            return false;
        }
        GlideUrl glideUrl = (GlideUrl) obj;
        // Headers take part in equality, so the same URL with different headers is a different
        // key.
        return getCacheKey().equals(glideUrl.getCacheKey()) && this.headers.equals(glideUrl.headers);
    }

    public final String getSafeUrl() {
        if (TextUtils.isEmpty(this.safeUrlCache)) {
            String str = this.stringUrl;
            if (TextUtils.isEmpty(str)) {
                str = ((URL) Preconditions.checkNotNull(this.url)).toString();
            }
            // Characters outside this list are percent-encoded. '%' is in the list, so an existing
            // escape like a%20b stays as it is instead of becoming a%2520b.
            this.safeUrlCache = Uri.encode(str, "@#&=*+-_.,:!?()/~'%;$");
        }
        return this.safeUrlCache;
    }

    public final URL toUrl() throws MalformedURLException {
        if (this.urlCache == null) {
            this.urlCache = new URL(getSafeUrl());
        }
        return this.urlCache;
    }

    public URL getUrl() throws MalformedURLException {
        return toUrl();
    }

    @Override
    public int hashCode() {
        // Zero also means not computed yet, so a key whose combined hash is really 0 is recomputed
        // on each call.
        if (this.hashCodeCache == 0) {
            int hashCode = getCacheKey().hashCode();
            this.hashCodeCache = hashCode;
            this.hashCodeCache = (hashCode * 31) + this.headers.hashCode();
        }
        return this.hashCodeCache;
    }

    public String toString() {
        return getCacheKey();
    }

    public GlideUrl(String str) {
        this(str, Headers.DEFAULT);
    }

    public GlideUrl(URL url, Headers headers) {
        this.url = (URL) Preconditions.checkNotNull(url);
        this.stringUrl = null;
        this.headers = (Headers) Preconditions.checkNotNull(headers);
    }

    public GlideUrl(String str, Headers headers) {
        this.url = null;
        this.stringUrl = Preconditions.checkNotEmpty(str);
        this.headers = (Headers) Preconditions.checkNotNull(headers);
    }
}
