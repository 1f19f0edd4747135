/*
 * Binds one leaderboard row. setItem writes the rank, avatar, name, area and score directly from
 * an ItemAdData and the row's adapter position.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.bumptech.glide.Glide;
import com.valdavel.supertaste.R;

/** Binding of list_item_player_leaderboard: a ranked player's rank, avatar, name, area and score. */
public class ListItemPlayerLeaderboardBinding extends ViewsOnlyBinding {
    public final TextView rankText;
    public final ImageView avatarImage;
    public final TextView nameText;
    public final TextView subtitleText;
    public final TextView scoreText;

    public ListItemPlayerLeaderboardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        rankText = root.findViewById(R.id.rank_text);
        avatarImage = root.findViewById(R.id.avatar_image);
        nameText = root.findViewById(R.id.name_text);
        subtitleText = root.findViewById(R.id.subtitle_text);
        scoreText = root.findViewById(R.id.score_text);
        setRootTag(root);
    }

    /**
     * item must be non-null, and nothing is stored.
     */
    public void setItem(ItemAdData item, int position) {
        // A positive rank from the data wins. Otherwise the rank is the position plus one. For
        // example, rank 0 at position 2 shows "3", and rank 5 shows "5" wherever the row sits.
        rankText.setText(String.valueOf(item.getRank() > 0 ? item.getRank() : position + 1));
        Glide.with(avatarImage).load(item.getImageUrl()).into(avatarImage);
        nameText.setText(item.getName());
        subtitleText.setText(item.getSubtitle());
        scoreText.setText(item.getScore());
    }
}
