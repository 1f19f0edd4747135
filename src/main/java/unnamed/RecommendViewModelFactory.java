/*
 * Lets a ViewModelProvider build a RecommendViewModel, which has no no-argument constructor, from
 * the application and type kept here.
 */
package unnamed;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/** Builds a RecommendViewModel for one recommendation type. */
public class RecommendViewModelFactory implements ViewModelProvider.Factory {
    private final Application application;
    private final String type;

    public RecommendViewModelFactory(Application application, String type) {
        this.application = application;
        this.type = type;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Returns a RecommendViewModel whatever class modelClass names.
        return (T) new RecommendViewModel(application, type);
    }
}
