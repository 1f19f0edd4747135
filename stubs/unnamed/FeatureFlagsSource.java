// Stand-in for a part of the Play services phenotype flag code copied into unnamed (obfuscated, not served):
// the eight measurement feature flags that FeatureFlags reads.
package unnamed;

public interface FeatureFlagsSource {
    boolean featureOne();

    boolean featureTwo();

    boolean featureThree();

    boolean featureFour();

    boolean featureFive();

    boolean featureSix();

    boolean featureSeven();

    boolean featureEight();
}
