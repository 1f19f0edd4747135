// Stand-in for a part of the Play services phenotype flag code copied into unnamed (obfuscated, not served):
// the registry list of flags, as EmptyListProvider2 names it.
package unnamed;

import java.util.List;

public final class ListDefaults {
    public static final List items = Constants.items;

    private ListDefaults() {
    }
}
