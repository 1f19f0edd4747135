package unnamed;

import androidx.annotation.NonNull;

public final class PlayerReadyListener extends ReadyListenerBase {
    private final VideoItem video;
    private final ArticleBindingAdapter adapter;

    public PlayerReadyListener(ArticleBindingAdapter adapter, VideoItem video) {
        super();
        this.adapter = adapter;
        this.video = video;
    }

    @Override
    public void onReady(@NonNull YouTubePlayerHandle youTubePlayer) {
        ArticleBindingAdapter.setYouTubePlayer(adapter, youTubePlayer);

        String videoId = video.getVideoId();
        youTubePlayer.cueVideo(videoId == null ? "" : videoId, 0f);
    }
}
