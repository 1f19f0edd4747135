/*
 * Declares a source that exposes a DataStream, an enabled flag, a ratio and a value fetched in
 * Kotlin suspend-call form with a Continuation.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ConfigSource {
    DataStream getStream();

    Object getValueFor(Continuation t);

    Boolean getEnabled();

    Double getRatio();

    abstract class DefaultImpls {
        /**
         * Default body for getValueFor: ignores both arguments and returns Unit.INSTANCE at once.
         */
        public static Object defaultGetValue(ConfigSource associated, Continuation ctx) {
            return Unit.INSTANCE;
        }
    }
}
