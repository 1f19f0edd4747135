// Stand-in for the next-gen Google Mobile Ads SDK's ad request service interface (AIDL, not served): declares no members
// that the copies call through it.
package unnamed;

import android.os.IInterface;

public interface AdRequestServiceApi extends IInterface {
}
