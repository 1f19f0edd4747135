package unnamed;

import android.content.Context;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions;

/**
 * The article player's options, built into the served player library's IFramePlayerOptions.
 * That library's builder takes no context and has no loop switch (YouTube loops a single video
 * only as a playlist of itself), so loop is kept on the options holder for the ready listener.
 */
public final class PlayerOptions {
    private PlayerOptions() {
    }

    public static final class Builder {
        private final IFramePlayerOptions.Builder builder = new IFramePlayerOptions.Builder();
        private int loop;

        public Builder(Context context) {
        }

        public Builder autoplay(int autoplay) {
            builder.autoplay(autoplay);
            return this;
        }

        public Builder loop(int loop) {
            this.loop = loop;
            return this;
        }

        public int getLoop() {
            return loop;
        }

        public IFramePlayerOptions build() {
            return builder.build();
        }
    }
}
