// Stand-in for FirebasePerformance as its generated factory builds it (obfuscated no1; the served
// class's constructor is package-private and takes types not served): holds what it is built from.
package unnamed;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

public class no1 {
    public final ym1 app;
    public final s34 remoteConfigComponentProvider;
    public final pn1 installations;
    public final s34 transportFactoryProvider;
    public final RemoteConfigManager remoteConfigManager;
    public final rh0 configResolver;
    public final SessionManager sessionManager;

    public no1(ym1 app, s34 remoteConfigComponentProvider, pn1 installations, s34 transportFactoryProvider,
            RemoteConfigManager remoteConfigManager, rh0 configResolver, SessionManager sessionManager) {
        this.app = app;
        this.remoteConfigComponentProvider = remoteConfigComponentProvider;
        this.installations = installations;
        this.transportFactoryProvider = transportFactoryProvider;
        this.remoteConfigManager = remoteConfigManager;
        this.configResolver = configResolver;
        this.sessionManager = sessionManager;
    }
}
