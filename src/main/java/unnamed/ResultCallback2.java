/*
 * Callback pair: onSuccess takes a result and returns a value, onFailure takes an ApiException.
 */
package unnamed;

public interface ResultCallback2 {
    Object onSuccess(Object result);

    void onFailure(ApiException error);
}
