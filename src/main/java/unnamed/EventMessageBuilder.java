/*
 * Builder for a cq message: each setter calls the inherited b() first, then ORs a presence bit
 * into the message's bit field (0x80 for the bitrate, 0x40 for the timestamp) and writes the
 * value.
 */
package unnamed;

import ads_mobile_sdk.au0;
import ads_mobile_sdk.cq;

public final class EventMessageBuilder extends au0 {
    public EventMessageBuilder() {
        super(cq.Q());
    }

    public final void setBitrate(int value) {
        b();
        cq message = (cq) this.b;
        cq.r(message, cq.p(message) | 0x80);
        cq.q(message, value);
    }

    public final void setTimestamp(long value) {
        b();
        cq message = (cq) this.b;
        cq.r(message, cq.p(message) | 0x40);
        cq.s(message, value);
    }

    public final String getDescription() {
        return cq.o((cq) this.b);
    }
}
