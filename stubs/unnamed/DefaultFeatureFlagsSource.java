// Stand-in for a part of the Play services phenotype flag code copied into unnamed (obfuscated, not served):
// the feature flags with no phenotype store to read: each flag is off.
package unnamed;

public final class DefaultFeatureFlagsSource implements FeatureFlagsSource {
    @Override public boolean featureOne() { return false; }
    @Override public boolean featureTwo() { return false; }
    @Override public boolean featureThree() { return false; }
    @Override public boolean featureFour() { return false; }
    @Override public boolean featureFive() { return false; }
    @Override public boolean featureSix() { return false; }
    @Override public boolean featureSeven() { return false; }
    @Override public boolean featureEight() { return false; }
}
