/*
 * Binder interface for callbacks reporting that a payload was received, failed or sent.
 */
package unnamed;

import android.os.IInterface;

public interface PayloadCallback extends IInterface {
    void onPayloadReceived(PayloadData payload);

    void onPayloadFailed(PayloadData payload);

    void onPayloadSent(PayloadData payload);
}
