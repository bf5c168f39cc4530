// Stand-in for androidx.media3 (not served by any registry here): the progressive source factory,
// which takes any body.
package androidx.media3.exoplayer.source;

import androidx.media3.datasource.DefaultHttpDataSource;

public final class ProgressiveMediaSource {
    private ProgressiveMediaSource() {}

    public static final class Factory extends MediaSource.Factory {
        public Factory(DefaultHttpDataSource.Factory dataSourceFactory) {
            super(dataSourceFactory, "");
        }
    }
}
