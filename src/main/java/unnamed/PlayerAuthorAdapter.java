/*
 * Rows for a player's articles. createBinding inflates the player list item and wraps it in its
 * binding with the given component. bind sets the row's article and a click listener that passes
 * that article to the callback.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valdavel.supertaste.R;

/** A player's articles on PlayerAuthorActivity: one row an article, a tap hands the article to the callback. */
public final class PlayerAuthorAdapter extends BaseBindingAdapter {
    public final DataBindingComponent dataBindingComponent;
    public final AdClickCallback callback;

    public PlayerAuthorAdapter(DataBindingComponent dataBindingComponent, AdClickCallback callback) {
        this.dataBindingComponent = dataBindingComponent;
        this.callback = callback;
    }

    @Override
    public void bind(ViewDataBinding binding, Object data) {
        ((ListItemPlayerBinding) binding).setItem((ItemAdData) data);
        binding.getRoot().setOnClickListener(view -> {
            // With a null callback, taps on a row do nothing.
            if (callback != null) {
                callback.onItemClick(data);
            }
        });
    }

    @Override
    public ViewDataBinding createBinding(ViewGroup parent, int viewType) {
        return new ListItemPlayerBinding(dataBindingComponent,
                LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_player, parent, false));
    }
}
