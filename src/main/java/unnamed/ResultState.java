package unnamed;

public abstract class ResultState {

    public static final class Cancelled extends ResultState {
        public static final Cancelled INSTANCE = new Cancelled();

        public Cancelled() {
            super(null);
        }
    }

    public static final class Loading extends ResultState {
        public static final Loading INSTANCE = new Loading();

        public Loading() {
            super(null);
        }
    }

    public static final class Success extends ResultState {
        public static final Success INSTANCE = new Success();

        public Success() {
            super(null);
        }
    }

    public static final class Unknown extends ResultState {
        public final String errorCode;
        public final String errorDescription;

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
            if (!sf2.a((Object) this.errorCode, (Object) unknown.errorCode) || !sf2.a((Object) this.errorDescription, (Object) unknown.errorDescription)) {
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

    public /* synthetic */ ResultState(oz0 marker) {
        this();
    }

    public final boolean isTerminal() {
        return (this instanceof Loading) || (this instanceof Cancelled);
    }
}
