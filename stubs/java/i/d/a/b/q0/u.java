// Stands in for ExoPlayer's ExtractorMediaSource: the media's URI.
package i.d.a.b.q0;

import android.net.Uri;
import android.os.Handler;

public final class u {
    public final Uri uri;

    public u(Uri uri, i.d.a.b.u0.s dataSourceFactory, i.d.a.b.m0.f extractorsFactory, Handler handler, Object listener) {
        this.uri = uri;
    }
}
