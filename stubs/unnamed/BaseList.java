// Stand-in for a part of protobuf-lite that the copies in unnamed use (not served):
// AbstractProtobufList, a list that can be made immutable.
package unnamed;

import java.util.AbstractList;

public abstract class BaseList extends AbstractList implements ProtoInternals.ProtoList {
    private boolean isMutable;

    protected BaseList(boolean isMutable) {
        this.isMutable = isMutable;
    }

    @Override
    public boolean isModifiable() {
        return isMutable;
    }

    @Override
    public final void makeImmutable() {
        isMutable = false;
    }

    protected final void ensureIsMutable() {
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
    }
}
