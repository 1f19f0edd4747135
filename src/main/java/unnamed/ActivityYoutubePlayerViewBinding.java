/*
 * Data binding for the player screen with no variables and no observed fields, so every binding
 * hook is a no-op that reports nothing pending or changed.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.valdavel.supertaste.R;

/** Binding of activity_youtube_player_view: the YouTube player filling the screen. */
public class ActivityYoutubePlayerViewBinding extends YoutubePlayerBinding {
    public ActivityYoutubePlayerViewBinding(DataBindingComponent bindingComponent, View root) {
        // Declares zero local observable fields; the cast throws ClassCastException if player_view
        // is not a YouTubePlayerView, and setRootTag marks the root as bound.
        super(bindingComponent, root, 0, (YouTubePlayerView) root.findViewById(R.id.player_view));
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returning false reports that this layout uses no variable id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
