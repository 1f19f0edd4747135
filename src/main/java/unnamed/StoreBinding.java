package unnamed;

import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.valdavel.supertaste.R;

import java.util.HashMap;

/**
 * A store-page info row with an action at its right (call the phone, open the route): icon, text
 * and button. The row's map holds "tel" or "map" (a BridgeMessage) and the store's title,
 * shareurl, tag and keyword for the click.
 */
public abstract class StoreBinding extends ViewsOnlyBinding {
    public final ImageView iconView;
    public final TextView textView;
    public final View actionButton;
    private HashMap data;

    protected StoreBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        iconView = root.findViewById(R.id.icon_view);
        textView = root.findViewById(R.id.text_view);
        actionButton = root.findViewById(R.id.action_button);
    }

    public HashMap getData() {
        return data;
    }

    public void setStore(HashMap data) {
        this.data = data;
    }

    public void setDisplayText(Spanned text) {
        textView.setText(text);
    }

    /** The row's icon (a drawable id; 0 for none). */
    public void setColor(int icon) {
        if (icon != 0) {
            iconView.setImageResource(icon);
        }
        iconView.setVisibility(icon != 0 ? View.VISIBLE : View.GONE);
    }
}
