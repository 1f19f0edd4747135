/*
 * Applies focus settings to the windows listed by WindowRegistry, through one shared instance.
 */
package unnamed;

import android.view.View;

public class FocusTracker extends FocusTrackerBase {
    public static FocusTracker INSTANCE = new FocusTracker();


    public static FocusTracker getInstance(){
        return INSTANCE;
    }
    @Override
    public void setFocusEnabled(boolean enabled){
        // Covers every registered window, whether active or not.
        for(WindowEntry entry : WindowRegistry.getInstance().getWindows() ){
            entry.getDelegate().setEnabled(enabled);
        }
    }

    @Override
    public boolean hasFocus(){
        // Scans only active windows, skips entries without a view, and returns true at the first
        // view whose window has focus.
        for(WindowEntry entry: WindowRegistry.getInstance().getActiveWindows()){
            View view = entry.getView();
            if(view != null && view.hasWindowFocus()){
                return true;
            }
        }
        return false;
    }
}
