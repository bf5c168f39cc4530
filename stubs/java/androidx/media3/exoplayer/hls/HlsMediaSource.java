// Stand-in for androidx.media3 (not served by any registry here): the HLS source factory, whose
// playlists start with #EXTM3U.
package androidx.media3.exoplayer.hls;

import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.exoplayer.source.MediaSource;

public final class HlsMediaSource {
    private HlsMediaSource() {}

    public static final class Factory extends MediaSource.Factory {
        public Factory(DefaultHttpDataSource.Factory dataSourceFactory) {
            super(dataSourceFactory, "#EXTM3U");
        }
    }
}
