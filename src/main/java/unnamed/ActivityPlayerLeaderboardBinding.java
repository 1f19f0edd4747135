/*
 * Passes its binding component and root straight to PlayerLeaderboardBinding and adds no views or
 * state.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of activity_player_leaderboard. */
public class ActivityPlayerLeaderboardBinding extends PlayerLeaderboardBinding {
    public ActivityPlayerLeaderboardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
