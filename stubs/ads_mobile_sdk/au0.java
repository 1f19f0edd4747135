// Stand-in for the Google Mobile Ads SDK's protobuf-lite message builder base (obfuscated au0, not served):
// only the members the builders in unnamed use. Messages passed in should extend LiteMessage.
package ads_mobile_sdk;

public class au0 {
    /** The message the builder started from (the message class's default instance). */
    private final Object a;
    /** The message being built. */
    public Object b;

    public au0(Object message) {
        a = message;
        b = message;
    }

    /** Copy on write: before the first change the builder takes its own copy of the message. */
    public final void b() {
        if (b == a && b instanceof LiteMessage) {
            b = ((LiteMessage) b).copy();
        }
    }
}
