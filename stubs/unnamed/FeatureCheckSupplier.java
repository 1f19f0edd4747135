// Stand-in for a part of the Play services phenotype flag code copied into unnamed (obfuscated, not served):
// the flag behind FeatureGate, with no phenotype store to read: off.
package unnamed;

public final class FeatureCheckSupplier implements FeatureCheck {
    @Override
    public boolean isEnabled() {
        return false;
    }
}
