// Stands in for com.squareup.picasso.Downloader (with Response j_2.a and ResponseException j_2.b).
package i.h.a;

import android.net.Uri;
import com.squareup.picasso.Downloader;
import java.io.IOException;
import java.io.InputStream;

public interface j_2 extends Downloader {
    a a(Uri uri, int networkPolicy) throws IOException;

    @Override default Response load(Uri uri, int networkPolicy) throws IOException {
        return a(uri, networkPolicy);
    }

    /**
     * Picasso's Downloader leaves shutdown for each implementation to define; this default does
     * nothing.
     */
    @Override default void shutdown() {
    }

    class a extends Response {
        public a(InputStream stream, boolean loadedFromCache, long contentLength) {
            super(stream, loadedFromCache, contentLength);
        }
    }

    class b extends ResponseException {
        public b(String message, int networkPolicy, int responseCode) {
            super(message, networkPolicy, responseCode);
        }
    }
}
