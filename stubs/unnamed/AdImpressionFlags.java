// Stand-in for a part of the Play services phenotype flag code copied into unnamed (obfuscated, not served):
// the ad-impression flag interface.
package unnamed;

public interface AdImpressionFlags {
    boolean isEnabled();
}
