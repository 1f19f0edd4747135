/*
 * Process-wide holder of the current Provider in an atomic reference. getProvider returns the
 * stored provider, or the shared NoOpProvider, which answers every resolve with Results.EMPTY,
 * when the reference is empty; reading through getProvider rather than the raw field means callers
 * never see null.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds the current provider and falls back to a no-op provider when none is set.
 */
public final class ProviderHolder {
    public static final ProviderHolder INSTANCE = new ProviderHolder();
    public final AtomicReference provider = new AtomicReference();
    public static final NoOpProvider NO_OP = new NoOpProvider();

    public static ProviderHolder getInstance() {
        return INSTANCE;
    }

    public Provider getProvider() {
        Provider provider = (Provider) this.provider.get();
        return provider == null ? NO_OP : provider;
    }

    public static class NoOpProvider implements Provider {
        @Override
        public Result resolve(Environment environment, Options options, String str, String str2) {
            return Results.EMPTY;
        }

        public NoOpProvider() {
        }
    }
}
