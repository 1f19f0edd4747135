package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of content_item_player_top: the player row of a player article. */
public class ContentItemPlayerTopBinding extends TrackBinding2 {
    public ContentItemPlayerTopBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
