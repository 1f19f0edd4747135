package unnamed;

import androidx.lifecycle.Observer;

public final class FunctionObserver implements Observer, FunctionAdapter {
  final public Callback callback;

  public FunctionObserver(Callback callback) {
    callback.getClass();
      this.callback = callback;
  }

  @Override
  public final FunctionDelegate getFunctionDelegate() {
      return callback;
  }
  @Override
  public final void onChanged(Object object) {
    this.callback.invoke(object);
  }

  /**
   * Two observers wrapping the same callback count as equal. For that reason hashCode also depends
   * only on the callback.
   */
  @Override
  public final boolean equals(Object object) {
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
