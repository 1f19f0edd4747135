// Stand-in for Play services' AppSetIdClient (not served): a task giving the app set id.
package unnamed;

import com.google.android.gms.tasks.Task;

public interface AppSetIdSource {
    Task getAppSetId();
}
