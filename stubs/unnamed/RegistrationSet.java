// Stand-in for Play services' RegistrationMethods (obfuscated, not served): its builder's register call.
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class RegistrationSet {
    private RegistrationSet() {
    }

    /** A call that registers a listener with a client. */
    public interface RemoteCall {
        void accept(ApiSpec.Client client, TaskCompletionSource taskSource);
    }

    public static final class Builder {
        private RemoteCall registerCall;

        public Builder register(RemoteCall call) {
            this.registerCall = call;
            return this;
        }

        /** The register call of the given builder. */
        public RemoteCall getRegisterCall(Builder builder) {
            return builder.registerCall;
        }
    }
}
