/*
 * Base class of callbacks for the lifecycle of an okhttp Call. Every hook has an empty body, so
 * subclasses override only the events they care about. NOOP is a shared do-nothing listener,
 * reachable through getNoop() or COMPANION.getNoopListener(), so callers can always hold a
 * non-null listener.
 */
package unnamed;

import java.io.IOException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import okhttp3.Call;
import okhttp3.Request;

public abstract class EventListenerBase {
    /**
     * Companion exposes the same no-op listener as an instance method. Its marker constructor just
     * delegates to the plain one.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(final DefaultConstructorMarker marker) {
            this();
        }

        public final EventListenerBase getNoopListener() {
            return EventListenerBase.getNoop();
        }
    }

    public static final Companion COMPANION;
    public static final EventListenerBase NOOP;

    static {
        COMPANION = new Companion(null);
        // Built in the static initializer, so NOOP exists as soon as the class loads and is a
        // single shared anonymous subclass.
        NOOP = new EventListenerBase() {
        };
    }

    public EventListenerBase() {
    }

    public static final EventListenerBase getNoop() {
        return EventListenerBase.NOOP;
    }

    public void onAttempt(final ValueSource valueSource, final Request request, final Call call) {
    }

    public void onCallEnd(final ValueSource valueSource) {
    }

    public void onCallStart(final ValueSource valueSource) {
    }

    public void onConnect(final ValueSource valueSource, final Call call) {
    }

    public void onError(final Request request, final Call call, final IOException exception) {
    }

    public void onResponse(final ValueSource valueSource, final Call call) {
    }

    public void onStart(final Request request, final Call call) {
    }
}
