// Stand-in for androidx.media3 (not served by any registry here): a media item with the data
// source factory that opens it and the header that its format starts with.
package androidx.media3.exoplayer.source;

import androidx.media3.common.MediaItem;
import androidx.media3.datasource.DefaultHttpDataSource;

public final class MediaSource {
    public final DefaultHttpDataSource.Factory dataSourceFactory;
    public final MediaItem mediaItem;
    public final String header;

    private MediaSource(DefaultHttpDataSource.Factory dataSourceFactory, MediaItem mediaItem, String header) {
        this.dataSourceFactory = dataSourceFactory;
        this.mediaItem = mediaItem;
        this.header = header;
    }

    /** What the HLS and progressive factories share: each checks only its format's header here. */
    public static class Factory {
        private final DefaultHttpDataSource.Factory dataSourceFactory;
        private final String header;

        protected Factory(DefaultHttpDataSource.Factory dataSourceFactory, String header) {
            this.dataSourceFactory = dataSourceFactory;
            this.header = header;
        }

        public MediaSource createMediaSource(MediaItem mediaItem) {
            return new MediaSource(dataSourceFactory, mediaItem, header);
        }
    }
}
