// Stand-in for the owner of an SDK's looper handler (obfuscated, not served): handles the messages its
// handler receives.
package unnamed;

import android.os.Message;

public interface LooperOwner {
    void handleMessage(Message message);

    static void dispatchMessage(LooperOwner owner, Message message) {
        owner.handleMessage(message);
    }
}
