/*
 * Holds a Provider that starts as the shared emptyProvider marker and can be replaced once through
 * setDelegate, while get always forwards to the current delegate. Listeners registered before the
 * delegate is set are chained and all fire when setDelegate runs; listeners registered later fire
 * at once. delegate is volatile, so the unlocked fast-path reads see the latest write, and the
 * synchronized blocks re-check it so a listener is not lost between that check and the chaining.
 */
package unnamed;

import com.google.firebase.inject.Provider;

public class DeferredProvider implements Provider, ChangeSource {
  public volatile Provider delegate;
  public Listener listener;
  /**
   * Identity with this marker means nothing has been provided yet; its get returns null.
   */
  public static final Provider emptyProvider = () -> null;
  public static final ChangeSource.Listener noOpListener = provider -> {
  };

  public DeferredProvider(Listener listener, Provider delegate) {
    this.listener = listener;
    this.delegate = delegate;
  }

  public static DeferredProvider empty() {
    return new DeferredProvider(noOpListener, emptyProvider);
  }

  public static DeferredProvider of(Provider delegate) {
    return new DeferredProvider((Listener) null, delegate);
  }

  @Override
  public void setListener(Listener newListener) {
    Provider current = this.delegate;
    // Fast path: a delegate is already set, so the listener is told immediately without taking the
    // lock.
    if (current != emptyProvider) {
      newListener.onChanged(current);
      return;
    }
    Provider provider3 = null;
    synchronized (this) {
      // Re-checked under the lock because setDelegate may have run since the unlocked read.
      if (this.delegate != emptyProvider) {
        provider3 = this.delegate;
      } else {
        Listener previousListener = this.listener;
        // chain the new listener behind the existing one until a delegate is provided
        this.listener =  provider -> {
              previousListener.onChanged(provider);
              newListener.onChanged(provider);
            };
      }
    }
    // The listener is called outside the lock, so it can call back into this object without
    // holding the monitor.
    if (provider3 != null) {
      newListener.onChanged(provider3);
    }
  }

  public void setDelegate(Provider provider) {
    // A second call fails, because the delegate is no longer the marker.
    if (this.delegate != emptyProvider) {
      StateUtil.throwIllegalState("provide() can be called only once.");
      return;
    }
    Listener oldListener = null;
    synchronized (this) {
      oldListener = this.listener;
      this.listener = null;
      this.delegate = provider;
    }
    // The chained listeners run after the lock is released, each receiving the new provider.
    oldListener.onChanged(provider);
  }

  @Override
  public Object get() {
    return this.delegate.get();
  }
}
