// Stand-in for an SDK's default component graph (obfuscated, not served): keeps its context and
// configuration.
package unnamed;

import android.content.Context;

public final class DefaultComponent implements SdkComponent {
    public final Context context;
    public final ComponentConfig config;

    public DefaultComponent(Context context, ComponentConfig config) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.config = config;
    }
}
