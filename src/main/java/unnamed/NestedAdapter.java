/*
 * Lists MapItems as padded TextViews built in code, each showing the map name or, when it is null,
 * the place name. Items count as the same when their place ids match and as unchanged when equals
 * holds. The adapter keeps one selected position, drawn in red. A tap stores that position,
 * redraws every row, then passes the item to the listener.
 */
package unnamed;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The thematic maps that hold a store, one name a row. A tap selects the map and hands it to the
 * listener. setMode(-1) clears the selection; other modes keep it.
 */
public class NestedAdapter extends ListAdapter<MapItem, NestedAdapter.Holder> {
    private static final DiffUtil.ItemCallback<MapItem> DIFF = new DiffUtil.ItemCallback<MapItem>() {
        @Override
        public boolean areItemsTheSame(@NonNull MapItem oldItem, @NonNull MapItem newItem) {
            return Objects.equals(oldItem.getPlaceId(), newItem.getPlaceId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull MapItem oldItem, @NonNull MapItem newItem) {
            return oldItem.equals(newItem);
        }
    };

    static class Holder extends RecyclerView.ViewHolder {
        final TextView textView;

        Holder(TextView textView) {
            super(textView);
            this.textView = textView;
        }
    }

    private final Function1<MapItem, Unit> listener;
    private int mode;
    /**
     * A position, not an item: after the list changes, the red row is whatever item now sits at
     * this index.
     */
    private int selected = RecyclerView.NO_POSITION;

    public NestedAdapter(Function1<MapItem, Unit> listener) {
        super(DIFF);
        this.listener = listener;
    }

    public void setMode(int mode) {
        this.mode = mode;
        if (mode == -1) {
            selected = RecyclerView.NO_POSITION;
        }
        // Redraws all rows, so a cleared selection loses its red.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        // 12dp converted to pixels for the screen density, e.g. 36 px at density 3.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, parent.getResources().getDisplayMetrics());
        view.setPadding(padding, padding, padding, padding);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        MapItem item = getItem(position);
        holder.textView.setText(item.getMapName() != null ? item.getMapName() : item.getPlaceName());
        // The colour is set on every bind, so a recycled view does not keep the red of an earlier
        // selected row.
        holder.textView.setTextColor(position == selected ? Color.rgb(0xE5, 0x39, 0x35) : Color.DKGRAY);
        holder.textView.setOnClickListener(v -> {
            // Read at click time rather than captured at bind, since rows can move after binding.
            // It is NO_POSITION while the row is being removed, and then the tap is ignored.
            int at = holder.getBindingAdapterPosition();
            if (at == RecyclerView.NO_POSITION) {
                return;
            }
            selected = at;
            // A full redraw is needed because the previously selected position is not kept, so its
            // red can only be cleared by rebinding everything.
            notifyDataSetChanged();
            listener.invoke(getItem(at));
        });
    }
}
