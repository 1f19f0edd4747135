/*
 * Shows every item in one card layout and hands each tapped item to the dispatcher.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** A list of small cards (stores of the home feed, a talent's articles); a tap is dispatched. */
public class CardBindingAdapter extends BaseBindingAdapter<Object> {
    private final DataBindingComponent bindingComponent;
    private final OnItemClickListener dispatcher;

    public CardBindingAdapter(DataBindingComponent bindingComponent, OnItemClickListener dispatcher) {
        this.bindingComponent = bindingComponent;
        this.dispatcher = dispatcher;
    }

    @Override
    public ViewDataBinding createBinding(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses the same layout whatever the item.
        return HomeCardItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    public void bind(ViewDataBinding binding, Object item) {
        HomeCardItemBinding card = (HomeCardItemBinding) binding;
        card.show(item);
        // The listener is set on each bind so it captures the item now in this row; a recycled
        // holder would otherwise report its old item. With a null dispatcher, taps do nothing.
        card.getRoot().setOnClickListener(v -> {
            if (dispatcher != null) {
                dispatcher.dispatch(item);
            }
        });
    }
}
