// Stand-in for a part of the Play services phenotype flag code copied into unnamed (obfuscated, not served):
// the registry list of flags, as ListSupplier names it.
package unnamed;

import java.util.List;

public final class SharedLists {
    public static final List DEFAULT = Constants.items;

    private SharedLists() {
    }
}
