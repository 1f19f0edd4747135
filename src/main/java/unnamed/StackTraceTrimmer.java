package unnamed;

/**
 * Trims a stack trace to <code>maxDepth</code>.
 * <p>
 * Each filter is applied in turn to the original stack trace until a result fits within
 * <code>maxDepth</code>. If the last result is still too long, it is truncated by the limiter.
 */
public class StackTraceTrimmer implements StackTraceFilter {
    public final int maxDepth;
    public final StackTraceFilter[] filters;
    public final StackTraceTruncator limiter;

    public StackTraceTrimmer(int maxDepth, StackTraceFilter... filters) {
        this.maxDepth = maxDepth;
        this.filters = filters;
        this.limiter = new StackTraceTruncator(maxDepth);
    }

    @Override
    public StackTraceElement[] trim(StackTraceElement[] stackTraceElements) {
        // Traces already within maxDepth are returned as they are, and no filter runs.
        if (stackTraceElements.length <= maxDepth)
            return stackTraceElements;

        StackTraceElement[] stackTraceTrimmed = stackTraceElements;

        for (StackTraceFilter stackTraceFilter : this.filters) {
            if (stackTraceTrimmed.length <= maxDepth)
                break; // all done

            // Each filter gets the untrimmed input, not the previous filter's output; only the
            // last result tried is kept.
            stackTraceTrimmed = stackTraceFilter.trim(stackTraceElements);
        }

        // If every filter still leaves more than maxDepth frames, the limiter cuts the last
        // result.
        return stackTraceTrimmed.length > maxDepth ? limiter.trim(stackTraceTrimmed) : stackTraceTrimmed;
    }
}
