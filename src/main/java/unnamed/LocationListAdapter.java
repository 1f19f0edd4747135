/*
 * RecyclerView adapter that shows each location bundle as a tag and reports taps on it. DiffUtil
 * treats rows with the same location as the same item and redraws one when its bundle no longer
 * equals the old one. Each bind sets the tag's name and selected state and installs a click
 * listener that passes that bundle to the listener given at construction.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

/** The city tabs of the home feed's thematic maps; a tap hands the tab's bundle to the listener. */
public class LocationListAdapter extends ListAdapter<IndexThematicMapLocationBundle, LocationListAdapter.Holder> {
    private final OnItemClickListener listener;

    public LocationListAdapter(OnItemClickListener listener) {
        super(new DiffUtil.ItemCallback<IndexThematicMapLocationBundle>() {
            @Override
            public boolean areItemsTheSame(@NonNull IndexThematicMapLocationBundle a, @NonNull IndexThematicMapLocationBundle b) {
                // Matching by location alone means a change of only the selected state shows up as
                // a content change of the same row, not a removal plus an insertion.
                return Objects.equals(a.getLocation(), b.getLocation());
            }

            @Override
            public boolean areContentsTheSame(@NonNull IndexThematicMapLocationBundle a, @NonNull IndexThematicMapLocationBundle b) {
                // Relies on the bundle's own equals, which has to include the selected flag for a
                // change of selection to redraw the row.
                return a.equals(b);
            }
        });
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(ListItemIndexThematicMapLoactionTagBinding.bind(LayoutInflater.from(parent.getContext())
                .inflate(LayoutIds.list_item_index_thematic_map_loaction_tag, parent, false)));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        IndexThematicMapLocationBundle bundle = getItem(position);
        holder.binding.show(bundle.getLocation().getName(), bundle.isSelected());
        // The lambda captures the bundle bound now rather than the position, so a tap reports the
        // bundle this row shows.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(bundle));
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final ListItemIndexThematicMapLoactionTagBinding binding;

        Holder(ListItemIndexThematicMapLoactionTagBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
