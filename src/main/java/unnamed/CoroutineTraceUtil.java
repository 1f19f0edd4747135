/*
 * Builds a marker stack frame from a throwable's top frame: the class is _COROUTINE.<methodName>,
 * the method is _, and the file and line are copied, so foo gives _COROUTINE.foo. The throwable
 * needs a non-empty stack trace.
 */
package unnamed;

public abstract class CoroutineTraceUtil {
    public static final String COROUTINE_SUFFIX = "_COROUTINE";

    public static final StackTraceElement createElement(Throwable e, String methodName) {
        return buildElement(e, methodName);
    }

    public static final StackTraceElement buildElement(Throwable e, String methodName) {
        StackTraceElement src = e.getStackTrace()[0];
        return new StackTraceElement(COROUTINE_SUFFIX + "." + methodName,
                "_",
                src.getFileName(),
                src.getLineNumber());
    }
}
