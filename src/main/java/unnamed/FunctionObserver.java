/*
 * Adapts a Kotlin one-argument function into a LiveData Observer, so that each changed value is
 * passed to the function. Equality and hash code depend only on the wrapped function, so two
 * adapters around the same function are equal and hash alike.
 */
package unnamed;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver implements Observer, FunctionAdapter {
  final public Function1 callback;

  public FunctionObserver(Function1 callback) {
    // getClass() serves as a null check, so a null callback throws NullPointerException here.
    callback.getClass();
      this.callback = callback;
  }

  @Override
  public final Function<?> getFunctionDelegate() {
      return callback;
  }
  @Override
  public final void onChanged(Object object) {
    this.callback.invoke(object);
  }

  @Override
  public final boolean equals(Object object) {
      // Any object that is both an Observer and a FunctionAdapter can compare equal, not only
      // instances of this class.
      if (object instanceof  Observer && object instanceof FunctionAdapter) {
          return Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) object).getFunctionDelegate());
      }
      return false;
  }

  @Override
  public final int hashCode() {
    return this.getFunctionDelegate().hashCode();
  }
}
