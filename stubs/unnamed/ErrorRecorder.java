// Stand-in for the next-gen Google Mobile Ads SDK's error recorder (obfuscated, not served): record() keeps the error and
// hands back an entry whose list of messages callers add to.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ErrorRecorder {
    private static final List<ErrorRecorder> RECORDED = new ArrayList<>();

    public final Throwable error;
    public final String context;
    public final List<String> entries = new ArrayList<>();

    private ErrorRecorder(Throwable error, String context) {
        this.error = error;
        this.context = context;
    }

    public static ErrorRecorder record(Throwable error, String context, Throwable cause) {
        ErrorRecorder entry = new ErrorRecorder(cause != null ? cause : error, context);
        synchronized (RECORDED) {
            RECORDED.add(entry);
        }
        return entry;
    }
}
