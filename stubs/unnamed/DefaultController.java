// Stand-in for an SDK's default controller (obfuscated, not served): keeps what it is made with.
package unnamed;

import android.content.Context;

public class DefaultController implements Controller {
    public final Context context;
    public final Settings2 settings;
    public final Environment2 environment;

    public DefaultController(Context context, Settings2 settings, Environment2 environment) {
        this.context = context;
        this.settings = settings;
        this.environment = environment;
    }
}
