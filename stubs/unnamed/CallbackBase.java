// Stand-in for the Play services payload callback base (obfuscated, not served): one method per payload
// event.
package unnamed;

public abstract class CallbackBase {
    public abstract void onPayloadReceived(PayloadData payload);

    public abstract void onPayloadUpdated(PayloadData payload);

    public abstract void onPayloadRemoved(PayloadData payload);
}
