// Stand-in for Play services' BaseGmsClient (obfuscated tx, not served): only the list of pending callback
// proxies that CallbackProxy removes itself from.
package unnamed;

import java.util.ArrayList;

public class tx {
    private final ArrayList<Object> callbackProxies = new ArrayList<>();

    public final ArrayList<Object> zzj() {
        return callbackProxies;
    }
}
