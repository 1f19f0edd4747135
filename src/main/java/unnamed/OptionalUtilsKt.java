/*
 * Unwraps an Optional to its value or a fallback: valueOr(empty, 5) gives 5, and orNull on empty
 * gives null; a null Optional throws NullPointerException.
 */
package unnamed;

import java.util.Optional;

public abstract class OptionalUtilsKt {
    public static final <T> T valueOr(Optional $this$valueOr, T nil) {
        $this$valueOr.getClass();
        return $this$valueOr.isPresent() ? (T)$this$valueOr.get() : nil;
    }

    public static final <T> T orNull(Optional $this$orNull) {
        $this$orNull.getClass();
        return (T)$this$orNull.orElse(null);
    }
}
