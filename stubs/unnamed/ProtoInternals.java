// Stand-in for a part of protobuf-lite that the copies in unnamed use (not served):
// the list interface of Internal (ProtobufList).
package unnamed;

import java.util.List;

public final class ProtoInternals {
    private ProtoInternals() {
    }

    public interface ProtoList extends List {
        boolean isModifiable();

        void makeImmutable();
    }
}
