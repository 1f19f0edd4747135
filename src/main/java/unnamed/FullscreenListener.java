/*
 * Moves the player's fullscreen view into the adapter's fullscreen container and back, hiding the
 * inline player and the list while fullscreen is shown. On entering, the activity also becomes
 * immersive and landscape, and a ContentActivity stores the player's exit action as its pending
 * action. On exit, that action is cleared, portrait and non-immersive mode return, and the
 * container is emptied before the list and inline player are shown again.
 */
package unnamed;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.valdavel.supertaste.ui.activity.content.ContentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FullscreenListener implements com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.FullscreenListener {
    private final ArticleBindingAdapter adapter;

    public FullscreenListener(ArticleBindingAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onEnterFullscreen(@NonNull View view, @NonNull Function0<Unit> exitAction) {
        // Each adapter field is read at call time and may be null, so every step checks its own
        // view.
        View playerView = ArticleBindingAdapter.getYouTubePlayerView(adapter);
        if (playerView != null) playerView.setVisibility(View.GONE);

        View recyclerView = ArticleBindingAdapter.getRecyclerView(adapter);
        if (recyclerView != null) recyclerView.setVisibility(View.GONE);

        FrameLayout container = ArticleBindingAdapter.getFullscreenContainer(adapter);
        if (container != null) {
            // The container is emptied first so it holds only this player's fullscreen view.
            container.removeAllViews();
            container.addView(view);
            container.setVisibility(View.VISIBLE);
        }

        Activity a = ArticleBindingAdapter.getActivity(adapter);
        if (a != null) {
            Analytics2.setImmersive(a, true);
            a.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            ContentActivity contentActivity = a instanceof ContentActivity ? (ContentActivity) a : null;
            if (contentActivity != null) {
                // Storing the exit action lets the activity leave fullscreen later on its own.
                contentActivity.setPendingAction(() -> runAction(exitAction));
            }
        }
    }

    private static void runAction(Function0<Unit> fn) {
        fn.invoke();
    }

    @Override
    public void onExitFullscreen() {
        Activity a = ArticleBindingAdapter.getActivity(adapter);
        if (a != null) {
            ContentActivity contentActivity = a instanceof ContentActivity ? (ContentActivity) a : null;
            if (contentActivity != null) {
                // Clearing the pending action stops the activity from calling an exit action once
                // fullscreen has already ended.
                contentActivity.setPendingAction(null);
            }
            Analytics2.setImmersive(a, false);
            a.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        FrameLayout container = ArticleBindingAdapter.getFullscreenContainer(adapter);
        if (container != null) {
            container.removeAllViews();
            container.setVisibility(View.GONE);
        }

        View recyclerView = ArticleBindingAdapter.getRecyclerView(adapter);
        if (recyclerView != null) recyclerView.setVisibility(View.VISIBLE);

        View playerView = ArticleBindingAdapter.getYouTubePlayerView(adapter);
        if (playerView != null) playerView.setVisibility(View.VISIBLE);
    }
}
