/*
 * Shows CategoryItem tabs in a RecyclerView through ListAdapter, which diffs each submitted list
 * against the last. A tab keeps its identity by name and is redrawn when equals reports a change,
 * such as its selected flag. Each bound row hands its tab to the listener on tap; the adapter
 * itself changes no selection.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

/** The coupon tabs of the home feed; a tap hands the tab (CategoryItem) to the listener. */
public class CategoryTabAdapter extends ListAdapter<CategoryItem, CategoryTabAdapter.Holder> {
    private final OnItemClickListener listener;

    public CategoryTabAdapter(OnItemClickListener listener) {
        super(new DiffUtil.ItemCallback<CategoryItem>() {
            @Override
            public boolean areItemsTheSame(@NonNull CategoryItem a, @NonNull CategoryItem b) {
                // Tabs are matched by name only, so a renamed tab is removed and inserted rather
                // than updated, and two tabs sharing a name are matched as one row.
                return Objects.equals(a.getName(), b.getName());
            }

            @Override
            public boolean areContentsTheSame(@NonNull CategoryItem a, @NonNull CategoryItem b) {
                return a.equals(b);
            }
        });
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(ListItemIndexDiscountTagBinding.bind(LayoutInflater.from(parent.getContext())
                .inflate(LayoutIds.list_item_index_discount_tag, parent, false)));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        CategoryItem item = getItem(position);
        // The row is drawn from the name and selected state alone; tag and subtitle are not shown
        // here.
        holder.binding.show(item.getName(), item.isSelected());
        holder.itemView.setOnClickListener(v -> listener.onItemClick(item));
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final ListItemIndexDiscountTagBinding binding;

        Holder(ListItemIndexDiscountTagBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
