/*
 * Reads a video id from the launching intent and closes at once when the id is null or empty.
 * Otherwise it builds a YouTubePlayerView in code as the whole content view and registers it as a
 * lifecycle observer. A player listener then loads the id once onReady hands over the player
 * object.
 */
package com.valdavel.supertaste.widget.player;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/**
 * Full-screen YouTube player: plays the video of the "video_id" extra from its start; without one
 * the screen closes.
 */
public class YouTubePlayerActivity extends AppCompatActivity {
    public static final String EXTRA_VIDEO_ID = "video_id";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String videoId = getIntent().getStringExtra(EXTRA_VIDEO_ID);
        if (TextUtils.isEmpty(videoId)) {
            finish();
            // Returning right after finish() keeps a closing screen from building a player view.
            return;
        }
        YouTubePlayerView playerView = new YouTubePlayerView(this);
        setContentView(playerView);
        playerView.matchParent();
        // Registered as an observer, the view receives the activity's lifecycle events without
        // further calls from this class.
        getLifecycle().addObserver(playerView);
        playerView.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(@NonNull YouTubePlayer youTubePlayer) {
                // A start time of 0f seconds plays from the beginning; videoId is effectively
                // final, so the anonymous listener can capture it.
                youTubePlayer.loadVideo(videoId, 0f);
            }
        });
    }
}
