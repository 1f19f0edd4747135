// Stand-in for Firebase Installations' StateListener (firebase-installations, not served): told when an
// installation entry is loaded or loading failed.
package unnamed;

public interface LoadListener {
    boolean onSuccess(FetchResult result);

    boolean onFailure(Exception exception);
}
