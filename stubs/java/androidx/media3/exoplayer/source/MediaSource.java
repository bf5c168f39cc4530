// Stand-in for androidx.media3 (not served by any registry here): a media item with the data
// source factory that opens it.
package androidx.media3.exoplayer.source;

import androidx.media3.common.MediaItem;
import androidx.media3.datasource.DefaultHttpDataSource;

public final class MediaSource {
    public final DefaultHttpDataSource.Factory dataSourceFactory;
    public final MediaItem mediaItem;

    private MediaSource(DefaultHttpDataSource.Factory dataSourceFactory, MediaItem mediaItem) {
        this.dataSourceFactory = dataSourceFactory;
        this.mediaItem = mediaItem;
    }

    /** What the HLS and progressive factories share: neither parses its format here. */
    public static class Factory {
        private final DefaultHttpDataSource.Factory dataSourceFactory;

        protected Factory(DefaultHttpDataSource.Factory dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }

        public MediaSource createMediaSource(MediaItem mediaItem) {
            return new MediaSource(dataSourceFactory, mediaItem);
        }
    }
}
