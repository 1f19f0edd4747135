/*
 * Outcome type with four subclasses: InvalidGrant, ClientError and ServiceUnavailable, each with a
 * shared INSTANCE, and Unknown, which carries an error code and description. isTerminal is true
 * only for ClientError and InvalidGrant.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ResultState {

    public static final class InvalidGrant extends ResultState {
        /**
         * equals is inherited from Object, so instances compare by identity; isTerminal avoids
         * that by testing with instanceof.
         */
        public static final InvalidGrant INSTANCE = new InvalidGrant();

        public InvalidGrant() {
            super(null);
        }
    }

    public static final class ClientError extends ResultState {
        public static final ClientError INSTANCE = new ClientError();

        public ClientError() {
            super(null);
        }
    }

    public static final class ServiceUnavailable extends ResultState {
        public static final ServiceUnavailable INSTANCE = new ServiceUnavailable();

        public ServiceUnavailable() {
            super(null);
        }
    }

    public static final class Unknown extends ResultState {
        public final String errorCode;
        public final String errorDescription;

        /**
         * Either value may be null; hashCode, equals and toString all accept null.
         */
        public Unknown(String errorCode, String errorDescription) {
            super(null);
            this.errorCode = errorCode;
            this.errorDescription = errorDescription;
        }

        public final String getErrorCode() {
            return this.errorCode;
        }

        public final String getErrorDescription() {
            return this.errorDescription;
        }

        public int hashCode() {
            String code = this.errorCode;
            int descriptionHash = 0;
            // A null field hashes as 0, so Unknown(null, null) hashes to 0 and Unknown("a", null)
            // to 31 times the hash of "a".
            int hashCode = (code == null ? 0 : code.hashCode()) * 31;
            String description = this.errorDescription;
            if (description != null) {
                descriptionHash = description.hashCode();
            }
            return hashCode + descriptionHash;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Unknown)) {
                return false;
            }
            Unknown unknown = (Unknown) obj;
            // areEqual treats two nulls as equal, so two Unknown(null, null) values are equal.
            if (!Intrinsics.areEqual((Object) this.errorCode, (Object) unknown.errorCode) || !Intrinsics.areEqual((Object) this.errorDescription, (Object) unknown.errorDescription)) {
                return false;
            }
            return true;
        }

        public String toString() {
            return "Unknown(errorCode=" + this.errorCode + ", errorDescription=" + this.errorDescription + ')';
        }
    }

    public ResultState() {
    }

    public /* synthetic */ ResultState(DefaultConstructorMarker marker) {
        this();
    }

    public final boolean isTerminal() {
        // ServiceUnavailable, Unknown and any other subclass return false.
        return (this instanceof ClientError) || (this instanceof InvalidGrant);
    }
}
