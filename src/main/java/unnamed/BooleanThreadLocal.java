package unnamed;

/** ThreadLocal whose default value is {@code false}. */
public final class BooleanThreadLocal extends ThreadLocal {

  @Override
  public final Object initialValue() {
    // Each thread sees false until it sets its own value.
    return Boolean.FALSE;
  }
}
