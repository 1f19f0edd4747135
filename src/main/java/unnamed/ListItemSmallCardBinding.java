package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import com.valdavel.supertaste.R;

/** The binding of list_item_small_card: the frame a custom ad card is shown in. */
public class ListItemSmallCardBinding extends IdViewBinding {
    public final FrameLayout frame;

    public ListItemSmallCardBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        frame = root.findViewById(R.id.small_card_frame);
    }
}
