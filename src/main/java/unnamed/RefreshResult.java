/*
 * A refresh answer is a Success or an Error instance, and callers tell the two apart with
 * instanceof.
 */
package unnamed;

/** Outcome of one token refresh: the new access token, or the kind of failure. */
public abstract class RefreshResult {

    public static final class Success extends RefreshResult {
        /**
         * The new access token, as the refresh returned it.
         */
        public final String token;

        public Success(String token) {
            this.token = token;
        }

        public String getToken() {
            return token;
        }
    }

    public static final class Error extends RefreshResult {
        /**
         * The kind of failure, kept next to its message text.
         */
        public final ResultState state;
        public final String message;

        public Error(ResultState state, String message) {
            this.state = state;
            this.message = message;
        }

        public ResultState getState() {
            return state;
        }

        public String getMessage() {
            return message;
        }
    }
}
