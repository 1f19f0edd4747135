/*
 * Subclass of au0 that only passes g60.Q() to its superclass.
 */
package unnamed;

public final class ProtoRegistry extends ads_mobile_sdk.au0 {
  public ProtoRegistry() {
    super(ads_mobile_sdk.g60.Q());
  }
}
