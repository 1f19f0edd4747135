// Stand-in for kotlinx.coroutines' classSimpleName (internal in the served library).
package unnamed;

public final class DebugNames {
    private DebugNames() {
    }

    public static String classSimpleName(Object value) {
        return value.getClass().getSimpleName();
    }
}
