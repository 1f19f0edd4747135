/*
 * Binds one row of the top-10 players card through the data binding cycle. Each setter stores its
 * value, sets one dirty bit and requests a rebind. executeBindings then takes and clears the bits
 * under a lock and updates only the views whose inputs changed. The click handler reads the
 * current player, position and listener at tap time, so it never needs rebinding. setVariable
 * routes the ids 3 and 21 to the listener and player setters. The position can only be set by
 * calling setPosition directly.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bumptech.glide.Glide;
import com.valdavel.supertaste.R;

/**
 * Binding of list_item_player_top10_small: one ranked row of the top-10 players card (rank,
 * avatar, name, score). A tap hands the player and its rank to the listener.
 */
public class ListItemPlayerTop10SmallBinding extends ViewDataBinding {
    public final TextView rankView;
    public final ImageView avatarImage;
    public final TextView nameView;
    public final TextView scoreView;
    // Bit 0: position, bit 1: player, bit 2: listener changed, bit 3: full rebind requested.
    public long dirtyFlags = -1;
    public int position;
    public PlayerSummary player;
    public AdClickCallback listener;

    public ListItemPlayerTop10SmallBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.rankView = root.findViewById(R.id.rank_view);
        this.avatarImage = root.findViewById(R.id.avatar_image);
        this.nameView = root.findViewById(R.id.name_view);
        this.scoreView = root.findViewById(R.id.score_view);
        setRootTag(root);
        // The row is bound to whatever player and listener are set when it is tapped.
        root.setOnClickListener(view -> {
            if (this.listener != null && this.player != null) {
                this.listener.onItemClick(this.player, this.position);
            }
        });
        // Sets only bit 8. Masks 9 and 10 both contain it, so the first pass writes the rank and
        // all player views.
        invalidateAll();
    }

    public void setPosition(int position) {
        this.position = position;
        synchronized (this) {
            // Bit 1 is set under the lock that executeBindings uses to take the flags.
            this.dirtyFlags |= 1;
        }
        // Unlike the other two setters, this one sends no property change and has no setVariable
        // id.
        super.requestRebind();
    }

    public void setPlayer(PlayerSummary player) {
        this.player = player;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // Id 21 is the same id that setVariable maps to the player, so observers of that property
        // are told.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    public void setListener(AdClickCallback listener) {
        this.listener = listener;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        // Id 3 matches setVariable's listener id.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // The flags are snapshotted and zeroed together, so a setter called during this pass
            // sets fresh bits and triggers another rebind instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Mask 9 covers bits 1 and 8: a position change or a full rebind. For example, setPosition
        // alone gives flags 1, so only the rank is rewritten.
        if ((flags & 9) != 0) {
            // The position is shown as given, so position 0 shows "0".
            TextViewBindingAdapter.setText(this.rankView, String.valueOf(this.position));
        }
        // Mask 10 covers bits 2 and 8. setListener alone (flags 4) matches neither mask, so a
        // listener change updates no view.
        if ((flags & 10) != 0) {
            PlayerSummary player = this.player;
            TextViewBindingAdapter.setText(this.nameView, player != null ? player.getName() : null);
            TextViewBindingAdapter.setText(this.scoreView, player != null ? player.getScore() : null);
            String avatarUrl = player != null ? player.getAvatarUrl() : null;
            // A null player or an empty URL falls back to the default avatar drawable, so a
            // recycled row never keeps another player's picture.
            if (avatarUrl == null || avatarUrl.isEmpty()) {
                this.avatarImage.setImageResource(R.drawable.default_womab);
            } else {
                // Glide crops the avatar to a circle and replaces any earlier request on this
                // view.
                Glide.with(this.avatarImage).load(avatarUrl).circleCrop().into(this.avatarImage);
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 8 instead of ORing it in. That loses nothing, because 8 falls in both masks
            // and so redoes every view.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // 3 and 21 are "callback" and "model" in the mapper's BR names.
        if (variableId == 3) {
            // A value of the wrong type throws a ClassCastException. Any other id returns false,
            // which tells the caller the variable isn't handled here.
            setListener((AdClickCallback) value);
            return true;
        }
        if (variableId == 21) {
            setPlayer((PlayerSummary) value);
            return true;
        }
        return false;
    }
}
