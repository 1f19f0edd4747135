/*
 * Defines optional hooks for the stages of an OkHttp call: start and end, DNS and proxy selection,
 * connecting and TLS, connection acquire and release, request and response headers and bodies,
 * retries and failures. Every method body here is empty, so a subclass overrides only the events
 * it cares about and the rest do nothing. NOOP is a shared listener that ignores all events, and
 * Factory lets a caller supply a listener for each call.
 */
package unnamed;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import okhttp3.Call;
import okhttp3.Connection;
import okhttp3.HttpUrl;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

/**
 * Listener for the stages of a call; every callback does nothing by default.
 */
public abstract class CallEventListener {

    public static final Companion Companion = new Companion(null);

    /**
     * Shared listener that overrides nothing, for callers that want no events; it keeps no state,
     * so one instance can serve any number of calls at once.
     */
    public static final CallEventListener NOOP = new CallEventListener() {
    };

    public void onRequestFailed(Call call, IOException iOException) {
    }

    public void onResponseReceived(Call call, Response response) {
    }

    public void onCallStarted(Call call) {
    }

    public void onConnectFailed(Call call, IOException iOException, boolean retry) {
    }

    public void onConnectionAcquired(Call call, Response response) {
    }

    public void onConnectionReleased(Call call, Connection connection) {
    }

    public void onCallEnded(Call call) {
    }

    public void onRequestHeadersSent(Call call, Response response) {
    }

    public void onResponseHeadersReceived(Call call, Response response) {
    }

    public void onSecureConnectStart(Call call) {
    }

    public void onSecureConnectEnd(Call call) {
    }

    public void onResponseFailed(Call call, IOException iOException) {
    }

    public void onRequestBodyStart(Call call) {
    }

    public void onRequestBodyEnd(Call call) {
    }

    public void onConnectStart(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol valueHolder) {
    }

    public void onConnectEndFailed(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol valueHolder, IOException iOException) {
    }

    public void onConnectEnd(Call call, InetSocketAddress inetSocketAddress, Proxy proxy) {
    }

    public void onDnsStart(Call call, ValueSource valueSource) {
    }

    public void onDnsEnd(Call call, ValueSource valueSource) {
    }

    public void onRouteAttempt(Call call, Route route) {
    }

    public void onRouteSelected(Call call, Route route) {
    }

    public void onDnsLookupResult(Call call, String str, List list) {
    }

    public void onDnsLookupStart(Call call, String str) {
    }

    public void onRetry(Call call, Response response, Request request) {
    }

    public void onProxySelectResult(Call call, HttpUrl httpUrl, List list) {
    }

    public void onProxySelectStart(Call call, HttpUrl httpUrl) {
    }

    public void onRequestBytes(Call call, long byteCount) {
    }

    public void onRequestHeadersStart(Call call) {
    }

    public void onResponseBodyFailed(Call call, IOException iOException) {
    }

    public void onRequestAttempt(Call call, Request request) {
    }

    public void onResponseHeadersStart(Call call) {
    }

    public void onResponseBytes(Call call, long byteCount) {
    }

    public void onResponseBodyStart(Call call) {
    }

    /**
     * Creates a {@link CallEventListener} for a call.
     */
    public interface Factory {
        /**
         * Lets each call get its own listener, so per-call state such as timings is not shared
         * between calls; returning NOOP opts a call out of events.
         */
        CallEventListener create(Call call);
    }

    public static final class Companion {
        public Companion() {}

        /**
         * The marker argument only gives a second constructor signature and is ignored, including
         * the null passed when Companion is created.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker22) {
            this();
        }
    }
}
