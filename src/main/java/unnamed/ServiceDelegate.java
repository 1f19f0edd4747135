package unnamed;

import android.content.Context;

/**
 * Base for components backed by an {@link AppLogger2}; {@code start} and
 * {@code stop} forward to the delegate's service.
 */
public abstract class ServiceDelegate implements ServiceComponent {

    public final AppLogger2 delegate;

    public ServiceDelegate(AppLogger2 logger) {
        NullChecks.checkNotNull(logger);
        this.delegate = logger;
    }

    // These accessors are not available on this base and always throw.
    @Override
    public final TaskExecutor getExecutor() {
        throw null;
    }

    @Override
    public final ConfigStore getStore() {
        throw null;
    }

    @Override
    public final Context getContext() {
        throw null;
    }

    @Override
    public final Clock getClock() {
        throw null;
    }

    @Override
    public final ServiceImpl getService() {
        throw null;
    }

    public void start() {
        delegate.getService().start();
    }

    public void stop() {
        delegate.getService().stop();
    }
}
