// Stand-in for Play services Tasks' combined completion listener (obfuscated, not served).
package unnamed;

public interface CompletionCallback {
    void onSuccess(Object result);

    void onFailure(Exception exception);

    void onCancelled();
}
