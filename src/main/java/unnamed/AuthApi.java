package unnamed;

import kotlin.jvm.functions.Function1;

/** Loads the service's configuration; the callback gets a CIAMConfiguration, or null on failure. */
public interface AuthApi {
    void fetchConfiguration(Function1 callback);
}
