package unnamed;

import okhttp3.Call;
import okhttp3.OkHttpClient;

/** The plumbing LoginManager builds on: its HTTP client, the main-thread executor and the thread check. */
public class CiamComponent {
    public final Call.Factory callFactory = new OkHttpClient();
    public final MainExecutor mainExecutor = new MainExecutor();
    public final Dispatcher dispatcher = new Dispatcher();
}
