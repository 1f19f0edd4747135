package unnamed;

/** Builds the ad requests of the app's ad slots. */
public final class AdRequests {

    /** One request: the ad unit and the format asked for. */
    public static final class Request {
        public final String adUnitId;
        public final AdKind kind;

        Request(String adUnitId, AdKind kind) {
            this.adUnitId = adUnitId;
            this.kind = kind;
        }
    }

    private AdRequests() {
    }

    public static Request build(String adUnitId, AdKind kind) {
        return new Request(adUnitId, kind);
    }
}
