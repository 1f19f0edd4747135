package unnamed;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter whose rows are data-binding layouts. A subclass overrides one hook of each
 * kind (the names differ between subclasses): create a binding for a view type
 * (createBinding / onCreateBinding / createItemBinding), bind an item (bind / bindItem /
 * onBindBinding) and give an item's view type (getItemType / getItemViewType / getCount /
 * resolveViewType; 0 by default).
 */
public abstract class BaseBindingAdapter<T> extends RecyclerView.Adapter<BaseBindingAdapter.BindingHolder> {

    public static class BindingHolder extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;

        public BindingHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private final List<T> items = new ArrayList<>();

    public List<T> getItems() {
        return items;
    }

    /** Replaces the rows; null clears them. */
    public void setItems(List<? extends T> newItems) {
        items.clear();
        if (newItems != null) {
            items.addAll(newItems);
        }
        notifyDataSetChanged();
    }

    public void replaceAll(List<? extends T> newItems) {
        setItems(newItems);
    }

    public void replaceItems(List<? extends T> newItems) {
        setItems(newItems);
    }

    /** The list was reloaded: redraw every row. */
    public void onRefreshEvent() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public BindingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BindingHolder(createBinding(parent, viewType));
    }

    @Override
    public void onBindViewHolder(@NonNull BindingHolder holder, int position) {
        bind(holder.binding, items.get(position));
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemViewType(int position) {
        return getItemType(items.get(position), position);
    }

    // Create hooks.
    public ViewDataBinding createBinding(ViewGroup parent, int viewType) {
        return onCreateBinding(parent, viewType);
    }

    public ViewDataBinding onCreateBinding(ViewGroup parent, int viewType) {
        return createItemBinding(parent, viewType);
    }

    public ViewDataBinding createItemBinding(ViewGroup parent, int viewType) {
        throw new IllegalStateException(getClass().getSimpleName() + " creates no binding for view type " + viewType);
    }

    // Bind hooks.
    public void bind(ViewDataBinding binding, T item) {
        bindItem(binding, item);
    }

    public void bindItem(ViewDataBinding binding, T item) {
        onBindBinding(binding, item);
    }

    public void onBindBinding(ViewDataBinding binding, T item) {
    }

    // View-type hooks.
    public int getItemType(T item, int position) {
        return getItemViewType(item, position);
    }

    public int getItemViewType(T item, int position) {
        return getCount(item, position);
    }

    public int getCount(T item, int position) {
        return resolveViewType(item, position);
    }

    public int resolveViewType(T item, int position) {
        return 0;
    }
}
