// Stand-in for an obfuscated protobuf-lite message of the Google Mobile Ads SDK internals (dq, not served):
// a message with one repeated field. Only the members ProtoListWrapper uses.
package ads_mobile_sdk;

import java.util.ArrayList;
import java.util.List;

public final class dq extends LiteMessage {
    private static final dq DEFAULT_INSTANCE = new dq();
    private List items = new ArrayList();

    public static dq Q() {
        return DEFAULT_INSTANCE;
    }

    /** The repeated field. */
    public static List o(dq message) {
        return message.items;
    }
}
