// Stand-in for androidx.media3's ExoPlayer (not served by any registry here; a player is a renderer):
// it decodes and draws nothing. prepare() opens the stream, checks its header and reports a failure
// to the listeners.
package androidx.media3.exoplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.source.MediaSource;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ExoPlayer implements Player {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private MediaSource mediaSource;
    private boolean playWhenReady;
    private boolean released;

    public static final class Builder {
        public Builder(Context context) {}

        public ExoPlayer build() {
            return new ExoPlayer();
        }
    }

    public void setMediaSource(MediaSource mediaSource) {
        this.mediaSource = mediaSource;
    }

    public MediaItem getCurrentMediaItem() {
        return mediaSource == null ? null : mediaSource.mediaItem;
    }

    /**
     * Opens the source off the main thread; a failure, or a body that does not start with the
     * source's header, reaches each listener on the main thread.
     */
    public void prepare() {
        MediaSource source = mediaSource;
        new Thread(() -> {
            try {
                byte[] head = source.dataSourceFactory.createDataSource().open(source.mediaItem.uri, source.header.length());
                if (!new String(head, StandardCharsets.UTF_8).startsWith(source.header)) {
                    throw new IOException("No " + source.header + " header at the start of " + source.mediaItem.uri);
                }
            } catch (IOException e) {
                PlaybackException error = new PlaybackException(e.toString(), e);
                mainHandler.post(() -> {
                    for (Listener listener : listeners) {
                        listener.onPlayerError(error);
                    }
                });
            }
        }).start();
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void pause() {
        playWhenReady = false;
    }

    public boolean isReleased() {
        return released;
    }

    /** Drops the listeners, so an error that arrives later reaches nobody. */
    public void release() {
        released = true;
        listeners.clear();
    }
}
