// Stand-in for a Maps SDK delegate interface (obfuscated, not served) that MarkerInterface extends.
// It declares no members that are called.
package unnamed;

import android.os.IInterface;

public interface FunctionDelegate extends IInterface {
}
