// Stand-in for androidx.media3 (not served by any registry here): the player type and its listener.
package androidx.media3.common;

public interface Player {
    interface Listener {
        default void onPlayerError(PlaybackException error) {}
    }
}
