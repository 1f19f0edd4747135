/*
 * Wraps a boolean as a script value and treats a null input as false. Its conversions give "true"
 * or "false", 1.0 or 0.0, and the Boolean itself. Two instances are equal when their wrapped
 * values match. toString is the only method that can be invoked on it; any other name is reported
 * through Logger2.throwFormatted.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class BooleanValue implements JsValue {
  public final boolean value;

  public BooleanValue(Boolean bool) {
    // Null unboxes to false, so new BooleanValue(null) equals new BooleanValue(false).
    this.value = bool == null ? false : bool.booleanValue();
  }

  @Override
  public final String asString() {
    return Boolean.toString(this.value);
  }

  @Override
  public final JsValue copy() {
    boolean current = this.value;
    return new BooleanValue(Boolean.valueOf(current));
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof BooleanValue)) {
      return false;
    }
    BooleanValue booleanValue = (BooleanValue) obj;
    return this.value == booleanValue.value;
  }

  @Override
  public final Double toDouble() {
    // Maps true to 1.0 and false to 0.0.
    return Double.valueOf(true != this.value ? 0.0d : 1.0d);
  }

  @Override
  public final int hashCode() {
    // Hashes only the wrapped value, which keeps it consistent with equals.
    return Boolean.valueOf(this.value).hashCode();
  }

  @Override
  public final Boolean toBoolean() {
    return Boolean.valueOf(this.value);
  }

  @Override
  public final Iterator iterator() {
    return null;
  }

  @Override
  public final JsValue invoke(String name, EvaluationContext evaluationContext, List list) {
    if ("toString".equals(name)) {
      return new JsString(Boolean.toString(this.value));
    }
    // For example, invoking "foo" on true formats the message "true.foo is not a function."; null
    // is returned only if that call comes back.
    Logger2.throwFormatted("%s.%s is not a function.", new Object[]{Boolean.toString(this.value), name});
    return null;
  }

  @Override
  public final String toString() {
    return String.valueOf(this.value);
  }

}
