// Stand-in for Crashlytics' StackTraceTrimmingStrategy (not served): shortens a stack trace. The copies
// name its one method filter (StackTraceTruncator) or trim (StackTraceTrimmer); each calls the other, so
// an implementation overrides one of them.
package unnamed;

public interface StackTraceFilter {
    default StackTraceElement[] filter(StackTraceElement[] stackTrace) {
        return trim(stackTrace);
    }

    default StackTraceElement[] trim(StackTraceElement[] stackTrace) {
        return filter(stackTrace);
    }
}
