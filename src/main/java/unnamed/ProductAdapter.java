package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * A strip of small cards (an article group's articles, a store's videos, photos, tags or related
 * articles). A tap goes to the callback: a video to onVideoClick and a tag to onTagSearch when
 * the callback is an ItemListener, anything else to onItemClick.
 */
public class ProductAdapter extends BaseBindingAdapter<Object> {
    private final DataBindingComponent bindingComponent;
    private final AdClickCallback callback;

    public ProductAdapter(DataBindingComponent bindingComponent, AdClickCallback callback) {
        this.bindingComponent = bindingComponent;
        this.callback = callback;
    }

    @Override
    public ViewDataBinding createBinding(ViewGroup parent, int viewType) {
        return HomeCardItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    public void bind(ViewDataBinding binding, Object item) {
        HomeCardItemBinding card = (HomeCardItemBinding) binding;
        card.show(item);
        card.getRoot().setOnClickListener(v -> onClick(item));
    }

    private void onClick(Object item) {
        if (callback == null) {
            return;
        }
        if (callback instanceof ItemListener && item instanceof MediaItem) {
            ((ItemListener) callback).onVideoClick(item);
        } else if (callback instanceof ItemListener && item instanceof String) {
            ((ItemListener) callback).onTagSearch(item);
        } else {
            callback.onItemClick(item);
        }
    }
}
