/*
 * Shows the players' ranking from the list given to setItems, whose elements are copied into the
 * adapter's own list. getItemViewType decides per item: a non-blank ItemAdData is a player row
 * bound through its data binding, and anything else is a plain spacer view. Taps pass the player
 * and the row's current adapter position to the callback.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.valdavel.supertaste.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The players' ranking: one row a player (a tap goes to the callback with its position); the blank
 * item that ends the list is an empty footer, leaving room above the ad.
 */
public final class PlayerLeaderboardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_PLAYER = 0;
    private static final int TYPE_FOOTER = 1;
    private final DataBindingComponent dataBindingComponent;
    private final AdClickCallback callback;
    private final List<Object> items = new ArrayList<>();

    public PlayerLeaderboardAdapter(DataBindingComponent dataBindingComponent, AdClickCallback callback) {
        this.dataBindingComponent = dataBindingComponent;
        this.callback = callback;
    }

    public void setItems(List items) {
        this.items.clear();
        // A null list just clears the ranking.
        if (items != null) {
            this.items.addAll(items);
        }
        // The whole list is refreshed at once, so every visible row is rebound.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object item = items.get(position);
        // Items of player, player and a blank ItemAdData give types 0, 0 and 1. An object that is
        // not an ItemAdData also becomes a footer.
        return item instanceof ItemAdData && !((ItemAdData) item).isBlank() ? TYPE_PLAYER : TYPE_FOOTER;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            // The footer is an empty View as wide as the list and players_footer_height tall.
            View footer = new View(parent.getContext());
            footer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    parent.getResources().getDimensionPixelSize(R.dimen.players_footer_height)));
            return new RecyclerView.ViewHolder(footer) {
            };
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_player_leaderboard, parent, false);
        return new PlayerHolder(new ListItemPlayerLeaderboardBinding(dataBindingComponent, view));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Footer rows have nothing to bind.
        if (getItemViewType(position) != TYPE_PLAYER) {
            return;
        }
        ItemAdData item = (ItemAdData) items.get(position);
        ((PlayerHolder) holder).binding.setItem(item, position);
        holder.itemView.setOnClickListener(view -> {
            if (callback != null) {
                // The position is read at tap time, so it follows moves since binding. It is
                // NO_POSITION (-1) if the row has been removed.
                callback.onClick(item, holder.getBindingAdapterPosition());
            }
        });
    }

    static final class PlayerHolder extends RecyclerView.ViewHolder {
        final ListItemPlayerLeaderboardBinding binding;

        PlayerHolder(ListItemPlayerLeaderboardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
