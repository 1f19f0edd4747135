// Stand-in for kotlin.Result as Java code uses it (its members are name-mangled in the served stdlib): a
// value or a failure made by kotlin.ResultKt.createFailure.
package unnamed;

import kotlin.ResultKt;

public final class ResultWrapper {
    private final Object value;

    private ResultWrapper(Object value) {
        this.value = value;
    }

    /** The plain value (or failure) as Result keeps it. */
    public static Object wrap(Object value) {
        return value;
    }

    public static ResultWrapper box(Object value) {
        return new ResultWrapper(value);
    }

    /** The value; a failure is thrown. */
    public Object getOrThrow() {
        ResultKt.throwOnFailure(value);
        return value;
    }
}
