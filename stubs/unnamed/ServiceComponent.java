// Stand-in for the Play services measurement component interface ServiceDelegate implements (obfuscated,
// not served): its executor, store, context, clock and service.
package unnamed;

import android.content.Context;

public interface ServiceComponent {
    TaskExecutor getExecutor();

    ConfigStore getStore();

    Context getContext();

    Clock getClock();

    ServiceImpl getService();
}
