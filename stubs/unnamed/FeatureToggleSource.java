// Stand-in for a part of the Play services phenotype flag code copied into unnamed (obfuscated, not served):
// the flag behind LazyProvider, with no phenotype store to read: off.
package unnamed;

public final class FeatureToggleSource implements FeatureToggle {
    @Override
    public boolean isEnabled() {
        return false;
    }
}
