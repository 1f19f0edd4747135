/*
 * Pairs a throwable with a handled flag stored as an int, 0 or 1, that can be flipped once across
 * threads: markHandled compare-and-sets it from 0 to 1.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 携带已处理标志的异常结果.
 */
public class HandledThrowable {

  public final Throwable cause;
  // Will be atomically updated
  private volatile int _handled$volatile;

  /**
   * The updater binds to the volatile field by its exact name, so renaming that field makes class
   * initialization fail.
   */
  public static final AtomicIntegerFieldUpdater handledUpdater = AtomicIntegerFieldUpdater.newUpdater(HandledThrowable.class, "_handled$volatile");

  public HandledThrowable(Throwable cause, boolean handled, int mask, DefaultConstructorMarker marker) {
    // Bit 2 of mask means handled was omitted, so it defaults to false; for example, mask 2 with
    // handled true still stores 0.
    this(cause, (mask & 2) != 0 ? false : handled);
  }

  public static final AtomicIntegerFieldUpdater getHandledUpdater() {
    return handledUpdater;
  }

  public final boolean isHandled() {
    return getHandledUpdater().get(this) == 1;
  }

  /**
   * Only the first caller gets true; once the flag is 1, every later call returns false.
   */
  public final boolean markHandled() {
    return getHandledUpdater().compareAndSet(this, 0, 1);
  }

  @Override
  public String toString() {
    return DebugNames.classSimpleName(this) + "[" + this.cause + ']';
  }

  public HandledThrowable(Throwable cause, boolean handled) {
    this.cause = cause;
    this._handled$volatile = handled ? 1 : 0;
  }
}
