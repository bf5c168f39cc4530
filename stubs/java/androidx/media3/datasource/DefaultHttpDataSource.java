// Stand-in for androidx.media3 (not served by any registry here): opens a URI over HTTP, checks
// that the server answers it and reads the first bytes of the body; it decodes no media.
package androidx.media3.datasource;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public final class DefaultHttpDataSource {
    private final Factory factory;

    private DefaultHttpDataSource(Factory factory) {
        this.factory = factory;
    }

    public static final class Factory {
        private String userAgent;
        private boolean allowCrossProtocolRedirects;

        public Factory setUserAgent(String userAgent) {
            this.userAgent = userAgent;
            return this;
        }

        public Factory setAllowCrossProtocolRedirects(boolean allowCrossProtocolRedirects) {
            this.allowCrossProtocolRedirects = allowCrossProtocolRedirects;
            return this;
        }

        public DefaultHttpDataSource createDataSource() {
            return new DefaultHttpDataSource(this);
        }
    }

    /**
     * Sends a GET for the URI, throws when it cannot be opened or answers with an error status, and
     * returns at most the first {@code length} bytes of the body.
     */
    public byte[] open(String uri, int length) throws IOException {
        URL url = new URL(uri);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        if (factory.userAgent != null) {
            connection.setRequestProperty("User-Agent", factory.userAgent);
        }
        int code = connection.getResponseCode();
        String location = connection.getHeaderField("Location");
        byte[] head = code < 300 ? connection.getInputStream().readNBytes(length) : null;
        connection.disconnect();
        // HttpURLConnection follows redirects within one protocol; one between http and https is
        // followed here only when allowed.
        if (code / 100 == 3 && location != null && factory.allowCrossProtocolRedirects) {
            return open(new URL(url, location).toString(), length);
        } else if (code >= 300) {
            throw new IOException("HTTP " + code + ": " + uri);
        }
        return head;
    }
}
