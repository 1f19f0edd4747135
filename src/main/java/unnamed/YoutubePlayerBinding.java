/*
 * An abstract binding for a layout holding one YouTubePlayerView, with static inflate helpers.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public abstract class YoutubePlayerBinding extends ViewDataBinding {
    public final YouTubePlayerView playerView;

    public YoutubePlayerBinding(Object obj, View view, int i, YouTubePlayerView playerView) {
        super(obj, view, i);
        this.playerView = playerView;
    }

    /**
     * Inflates youtube_player with no parent and without attaching it, using obj as the binding
     * component. The cast requires that layout's generated binding to extend this class.
     */
    public static YoutubePlayerBinding inflate(LayoutInflater inflater, Object obj) {
        return (YoutubePlayerBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.youtube_player, null, false, obj);
    }

    /**
     * Uses the default component from DataBindingUtil.
     */
    public static YoutubePlayerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
