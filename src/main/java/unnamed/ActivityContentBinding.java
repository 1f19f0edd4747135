package unnamed;

import android.view.View;

/** The binding of activity_content (DataBinderMapperImpl's class for it). */
public class ActivityContentBinding extends ContentActivityBinding {
    public ActivityContentBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }

    public static ActivityContentBinding bind(View root) {
        return new ActivityContentBinding(null, root);
    }
}
