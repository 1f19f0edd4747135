package unnamed;

/** The ad formats the app requests. */
public enum AdKind {
    INTERSTITIAL,
}
