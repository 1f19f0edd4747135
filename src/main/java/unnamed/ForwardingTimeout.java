/*
 * Wraps an okio Timeout and passes each timeout, deadline and throwIfReached call it overrides to
 * a delegate that can be swapped at any time. Each of these calls returns whatever the delegate
 * returns rather than this wrapper.
 */
package unnamed;

import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

import okio.Timeout;

public class ForwardingTimeout extends Timeout {
  /**
   * Mutable and read on every forwarded call, so setDelegate or a direct assignment changes all
   * later calls; a null delegate makes them throw NullPointerException.
   */
  public Timeout delegate;

  public ForwardingTimeout(Timeout delegate) {
    this.delegate = delegate;
  }

  /** Returns the delegate timeout. */
  public final Timeout delegate() {
    return delegate;
  }

  /** Sets the delegate timeout. */
  public final ForwardingTimeout setDelegate(Timeout delegate) {
    this.delegate = delegate;
    return this;
  }

  @Override public Timeout timeout(long timeout, TimeUnit unit) {
    return delegate.timeout(timeout, unit);
  }

  @Override public boolean hasDeadline() {
    return delegate.hasDeadline();
  }

  @Override public long deadlineNanoTime() {
    return delegate.deadlineNanoTime();
  }

  @Override public Timeout deadlineNanoTime(long deadlineNanoTime) {
    return delegate.deadlineNanoTime(deadlineNanoTime);
  }

  @Override public Timeout clearTimeout() {
    return delegate.clearTimeout();
  }

  @Override public Timeout clearDeadline() {
    return delegate.clearDeadline();
  }

  @Override public void throwIfReached() throws java.io.IOException {
    delegate.throwIfReached();
  }
}
