/*
 * Contract deciding whether a result warrants retry and a throwable is fatal.
 */
package unnamed;

public interface ErrorPolicy extends LoadableSource {
    boolean shouldRetry(Object result);

    boolean isFatal(Throwable throwable);
}
