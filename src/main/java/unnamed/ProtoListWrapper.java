/*
 * Starts from what dq.Q() returns and hands out the list that dq.o reads from the held value, as a
 * read-only view.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class ProtoListWrapper extends ads_mobile_sdk.au0 {
    public ProtoListWrapper() {
        super(ads_mobile_sdk.dq.Q());
    }

    public final List getItems() {
        return Collections.unmodifiableList(ads_mobile_sdk.dq.o((ads_mobile_sdk.dq)b));
    }
}
