// Stand-in for the base of the Google Mobile Ads SDK's protobuf-lite messages (obfuscated, not served).
// The message stand-ins (j7, rm2, ze, ...) extend it so that the builder base au0 can copy them.
package ads_mobile_sdk;

public abstract class LiteMessage implements Cloneable {
    /** A shallow copy of this message. */
    public LiteMessage copy() {
        try {
            return (LiteMessage) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
