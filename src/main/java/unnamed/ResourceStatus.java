package unnamed;

/** State of a {@link Resource}. NOINTENT: loaded with no content; SUCCESS_POPIN: loaded, shown without its pop-in extras. */
public enum ResourceStatus {
    SUCCESS,
    SUCCESS_POPIN,
    ERROR,
    LOADING,
    NOINTENT
}
