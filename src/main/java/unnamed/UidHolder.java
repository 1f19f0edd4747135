package unnamed;

/**
 * Holds a uid string that is fixed at construction and has no setter.
 */
public class UidHolder {

    private final String uid;

    public UidHolder(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }
}
