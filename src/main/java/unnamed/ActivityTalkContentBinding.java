/*
 * Adds a static bind that builds the binding on an inflated view with a null binding component,
 * passing both to TalkContentBinding.
 */
package unnamed;

import android.view.View;

/** The binding of activity_talk_content (DataBinderMapperImpl's class for it). */
public class ActivityTalkContentBinding extends TalkContentBinding {
    public ActivityTalkContentBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }

    public static ActivityTalkContentBinding bind(View root) {
        return new ActivityTalkContentBinding(null, root);
    }
}
