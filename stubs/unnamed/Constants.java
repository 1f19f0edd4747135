// Stand-in for a part of the Play services phenotype flag code copied into unnamed (obfuscated, not served):
// the registry of the measurement flags. Each list name the copies read is the one list of the
// registered flags; the backoff flags are defined here with their defaults.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Constants {
    private static final List REGISTERED = Collections.synchronizedList(new ArrayList());

    public static final List defaultItems = REGISTERED;
    public static final List flags = REGISTERED;
    public static final List ITEMS = REGISTERED;
    public static final List list = REGISTERED;
    public static final List VALUES = REGISTERED;
    public static final List DEFAULT_LIST = REGISTERED;
    public static final List items = REGISTERED;
    public static final List entries = REGISTERED;

    /** First delay of BackoffTimer, in milliseconds (stand-in default). */
    public static final LongFlag initialBackoff = new LongFlag("initial_backoff_millis", 1000L);
    /** Largest delay of BackoffTimer, in milliseconds (stand-in default). */
    public static final LongFlag maxBackoff = new LongFlag("max_backoff_millis", 3600000L);

    private Constants() {
    }

    /** A long flag holding its default value; a(null) reads it. */
    public static final class LongFlag {
        public final String name;
        private final long value;

        LongFlag(String name, long defaultValue) {
            this.name = name;
            this.value = defaultValue;
            REGISTERED.add(this);
        }

        public Object a(Object unused) {
            return value;
        }
    }

    /** Whether RequestCache uses the newer loader (stand-in default: off). */
    public static final BooleanFlagDefault cacheLoaderFlag = new BooleanFlagDefault("cache_loader", false);

    /** A boolean flag holding its default value. */
    public static final class BooleanFlagDefault {
        public final String name;
        public final boolean value;

        BooleanFlagDefault(String name, boolean defaultValue) {
            this.name = name;
            this.value = defaultValue;
        }
    }
}
