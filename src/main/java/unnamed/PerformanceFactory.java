/*
 * Builds a new no1 on each get() call: it asks each of the seven r34 providers for its value and
 * passes the results to newInstance in the no1 constructor's order. create and the constructor
 * only store the providers, so nothing is fetched until get runs.
 */
package unnamed;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

public final class PerformanceFactory implements r34 {
  public final r34 appProvider;

  public final r34 clockProvider;

  public final r34 sessionProvider;

  public final r34 utilsProvider;

  public final r34 remoteConfigProvider;

  public final r34 memoryProvider;

  public final r34 sessionManagerProvider;

  public PerformanceFactory(r34 app, r34 clock, r34 session,
      r34 utils, r34 remoteConfig, r34 memory,
      r34 sessionManager) {
    this.appProvider = app;
    this.clockProvider = clock;
    this.sessionProvider = session;
    this.utilsProvider = utils;
    this.remoteConfigProvider = remoteConfig;
    this.memoryProvider = memory;
    this.sessionManagerProvider = sessionManager;
  }

  @Override
public no1 get() {
    // Each cast must match what its provider returns. clock and utils are both cast to s34, so
    // their argument order is kept only by position.
    return newInstance((ym1) appProvider.get(), (s34) clockProvider.get(), (pn1) sessionProvider.get(), (s34) utilsProvider.get(), (RemoteConfigManager) remoteConfigProvider.get(), (rh0) memoryProvider.get(), (SessionManager) sessionManagerProvider.get());
  }

  public static PerformanceFactory create(r34 app, r34 clock,
      r34 session, r34 utils,
      r34 remoteConfig, r34 memory,
      r34 sessionManager) {
    return new PerformanceFactory(app, clock, session, utils, remoteConfig, memory, sessionManager);
  }

  public static no1 newInstance(ym1 app, s34 clock, pn1 session, s34 utils,
      RemoteConfigManager remoteConfig, rh0 memory, SessionManager sessionManager) {
    return new no1(app, clock, session, utils, remoteConfig, memory, sessionManager);
  }
}
