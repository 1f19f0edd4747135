/*
 * A config flag, created lazily as one shared instance, whose key is the
 * performance-collection-deactivated setting and whose isDeactivated always answers false. The
 * synchronized getter keeps concurrent first calls from building two instances.
 */
package unnamed;

public final class PerfCollectionSwitch extends ConfigFlag {
    public static PerfCollectionSwitch instance;

    public static synchronized PerfCollectionSwitch getInstance() {
        PerfCollectionSwitch perfCollectionSwitch = instance;
        if (perfCollectionSwitch == null) {
            perfCollectionSwitch = new PerfCollectionSwitch();
            instance = perfCollectionSwitch;
        }
        return perfCollectionSwitch;
    }

    @Override
    public String getFlagKey() {
        return "firebase_performance_collection_deactivated";
    }

    /**
     * Returns the Boolean.FALSE constant without consulting any stored value.
     */
    public Boolean isDeactivated() {
        return Boolean.FALSE;
    }
}
