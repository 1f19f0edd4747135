/*
 * Builds its superclass from the value returned by r92.Q() at construction.
 */
package unnamed;

import ads_mobile_sdk.r92;

public final class AdsConfig extends ads_mobile_sdk.au0 {
  public AdsConfig() {
    super(r92.Q());
  }
}
