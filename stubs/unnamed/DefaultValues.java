// Stand-in for a Play services phenotype flag accessor (obfuscated, not served). No flag store is
// reachable here, so create() gives the flag's default: an empty list.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class DefaultValues {
    private DefaultValues() {
    }

    public static Object create() {
        return Collections.emptyList();
    }

    /** The flag's default list, as ValueSupplier reads it. */
    public static final List items = Collections.emptyList();

    /** Flags read by ScheduledRequestTask: whether to reconnect after a delay, and the delay in ms. */
    public static final FlagDefault DELAYED_RECONNECT = new FlagDefault(Boolean.FALSE);
    public static final FlagDefault RECONNECT_DELAY = new FlagDefault(5000L);

    /** A flag with no store behind it: it gives its default. */
    public static final class FlagDefault {
        private final Object defaultValue;

        FlagDefault(Object defaultValue) {
            this.defaultValue = defaultValue;
        }

        public Object get(Object unused) {
            return defaultValue;
        }
    }
}
