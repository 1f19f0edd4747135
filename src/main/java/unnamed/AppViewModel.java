package unnamed;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

/** A view model with the application and the API's base URL. */
public class AppViewModel extends AndroidViewModel {

    public AppViewModel(@NonNull Application application) {
        super(application);
    }

    public String getBaseUrl() {
        return getApplication().getString(ResourceIds.apiBaseUrl);
    }
}
