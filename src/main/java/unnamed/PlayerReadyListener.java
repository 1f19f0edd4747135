/*
 * Once the player is ready, hands it to the adapter and cues the item's video.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;

public final class PlayerReadyListener extends AbstractYouTubePlayerListener {
    private final VideoItem video;
    private final ArticleBindingAdapter adapter;

    public PlayerReadyListener(ArticleBindingAdapter adapter, VideoItem video) {
        super();
        this.adapter = adapter;
        this.video = video;
    }

    @Override
    public void onReady(@NonNull YouTubePlayer youTubePlayer) {
        ArticleBindingAdapter.setYouTubePlayer(adapter, youTubePlayer);

        String videoId = video.getVideoId();
        // A null id becomes the empty string, and the cue starts at second 0.
        youTubePlayer.cueVideo(videoId == null ? "" : videoId, 0f);
    }
}
