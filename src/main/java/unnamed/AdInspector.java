/*
 * A static facade in which every public static method either forwards to the single Internal
 * instance or writes one of the volatile flags. Internal gets its collaborators from the component
 * returned by gu0.a: only initialize passes the context and config into that call, and the other
 * methods call gu0.a() with no arguments. initialize blocks until its initialization coroutine
 * finishes and only then sets enabled under the shared lock. registerWebView and openAdInspector
 * instead launch their work in coroutine scopes and return at once.
 */
package unnamed;

import ads_mobile_sdk.gs2;
import ads_mobile_sdk.gu0;
import ads_mobile_sdk.hs2;
import ads_mobile_sdk.jr0;
import ads_mobile_sdk.kz2;
import ads_mobile_sdk.xn2;
import ads_mobile_sdk.yi3;

import android.content.Context;
import android.webkit.WebView;

public abstract class AdInspector {

  /**
   * Created once in the static block, so every static entry point shares this one Internal and the
   * state it reaches through the component.
   */
  public static final Internal IMPL;
  /**
   * Written only by setEnabled, and initialize calls that inside a block synchronized on lock
   * after its blocking initialization returns.
   */
  public static volatile boolean enabled;

  /**
   * Monitor exposed through getLock; initialize holds it while it flips enabled to true.
   */
  public static final Object lock;

  /**
   * Set by the app after initialize: the SDK's debug mode (verbose logging).
   */
  public static volatile boolean debugEnabled;

  static {
    // The int argument is ignored; the marker constructor just chains to the no-argument one.
    final Internal impl = new Internal(0);
    IMPL = impl;
    lock = new Object();
  }

  public static final Object getLock() {
    return lock;
  }

  public static final void setEnabled(boolean value) {
    enabled = value;
  }

  public static final void initialize(Context context, AdConfig config, OnInitializationCompleteListener listener) {
    IMPL.initialize(context, config, listener);
  }

  public static final void setDebugEnabled(boolean value) {
    debugEnabled = value;
  }

  public static final void setSdkFlag(boolean value) {
    IMPL.setSdkFlag(value);
  }

  public static final void openAdInspector(AdInspectorListener listener) {
    IMPL.openAdInspector(listener);
  }

  public static final class Internal {

    public Internal(int marker) {
      this();
    }

    /**
     * Reads from the same G0 object that initialize hands config.getSdkConfiguration() to, so this
     * value reflects that configuration.
     */
    public final SdkConfiguration getConfiguration() {
      ComponentHolder.INSTANCE.getClass();
      return ((ads_mobile_sdk.sv2) ((ads_mobile_sdk.db0) gu0.a()).G0.get()).a();
    }

    public final SdkVersion getVersion() {
      ads_mobile_sdk.hq unused = ads_mobile_sdk.gq.a;
      // The version is fixed at 1.4.0; reading gq.a into an unused local only forces that class to
      // initialize before returning.
      return new SdkVersion(1, 4, 0);
    }

    public final void initialize(Context context, AdConfig config, OnInitializationCompleteListener listener) {
      ComponentHolder.INSTANCE.getClass();
      // The trailing true and the passed context and config are what distinguish this from the
      // argument-less gu0.a() calls in the other methods.
      ads_mobile_sdk.db0 component = (ads_mobile_sdk.db0) gu0.a(context, config, true);
      ((ads_mobile_sdk.sv2) component.G0.get()).a(config.getSdkConfiguration());
      ads_mobile_sdk.of1 initializer = (ads_mobile_sdk.of1) component.h3.get();
      // runBlocking makes the calling thread wait until the gf1 coroutine, which receives the
      // listener, has completed.
      CoroutineBuilders.runBlocking(null, new ads_mobile_sdk.gf1(initializer, listener, null), 1, null);
      // Because this follows runBlocking, enabled becomes true only after the initialization
      // coroutine has finished.
      synchronized (AdInspector.getLock()) {
        AdInspector.setEnabled(true);
        kotlin.Unit unused = kotlin.Unit.INSTANCE;
      }
    }

    public final void registerWebView(WebView view) {
      ComponentHolder.INSTANCE.getClass();
      hs2 registrar = (hs2) ((ads_mobile_sdk.db0) gu0.a()).i3.get();
      kotlinx.coroutines.CoroutineScope scope = registrar.a;
      gs2 task = new gs2(registrar, null);
      EmptyContext context = EmptyContext.INSTANCE;
      // Fire-and-forget: the gs2 task runs in the registrar's own scope while this method goes on
      // to wire up the bridge.
      CoroutineBuilders.launch(scope, context, null, new yi3(task, null), 2, null);
      // The counter is incremented right after the launch, without waiting for the task to run.
      registrar.b.f.incrementAndGet();
      // 为 JavaScript 接口收集依赖
      ads_mobile_sdk.yn2 providers = ((xn2) registrar.d).a;
      // The nine providers a to i are read in order and passed in that same order to the vn2
      // constructor below, so their positions must stay aligned.
      kotlinx.coroutines.CoroutineScope bridgeScope = (kotlinx.coroutines.CoroutineScope) providers.a.get();
      kotlinx.coroutines.CoroutineDispatcher bridgeDispatcher = (kotlinx.coroutines.CoroutineDispatcher) providers.b.get();
      kz2 interfaceHandler = (kz2) providers.c.get();
      ads_mobile_sdk.k8 interfaceTracker = (ads_mobile_sdk.k8) providers.d.get();
      JsBridgeService bridgeService = (JsBridgeService) providers.e.get();
      ads_mobile_sdk.n53 interfaceStore = (ads_mobile_sdk.n53) providers.f.get();
      ads_mobile_sdk.dn3 interfaceSettings = (ads_mobile_sdk.dn3) providers.g.get();
      ads_mobile_sdk.rw0 interfaceRunner = (ads_mobile_sdk.rw0) providers.h.get();
      jr0 interfaceContext = (jr0) providers.i.get();
      // Page JavaScript sees this object under the name gmaSdk; per WebView rules, it shows up
      // only after the next page load in this view.
      view.addJavascriptInterface(new ads_mobile_sdk.vn2(view, bridgeScope, bridgeDispatcher, interfaceHandler, interfaceTracker, bridgeService, interfaceStore, interfaceSettings, interfaceRunner, interfaceContext), "gmaSdk");
    }

    /**
     * Stores the value into field d of the Q0 object; nothing else happens on this path.
     */
    public final void setSdkFlag(boolean value) {
      ComponentHolder.INSTANCE.getClass();
      ((ads_mobile_sdk.ri) ((ads_mobile_sdk.db0) gu0.a()).Q0.get()).d = value;
    }

    /**
     * Returns without waiting; the listener is handed to the jf1 task running in the initializer's
     * scope b.
     */
    public final void openAdInspector(AdInspectorListener listener) {
      ComponentHolder.INSTANCE.getClass();
      ads_mobile_sdk.of1 initializer = (ads_mobile_sdk.of1) ((ads_mobile_sdk.db0) gu0.a()).h3.get();
      kotlinx.coroutines.CoroutineScope scope = initializer.b;
      ads_mobile_sdk.jf1 task = new ads_mobile_sdk.jf1(initializer, listener, null);
      EmptyContext context = EmptyContext.INSTANCE;
      CoroutineBuilders.launch(scope, context, null, new yi3(task, null), 2, null);
    }

    public Internal() {
    }
  }
}
