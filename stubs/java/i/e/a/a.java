// Stands in for com.jakewharton.picasso.OkHttp3Downloader under its shortened name, as a j_2.
package i.e.a;

import android.content.Context;
import android.net.Uri;
import com.jakewharton.picasso.OkHttp3Downloader;
import com.squareup.picasso.Downloader;
import i.h.a.j_2;
import java.io.IOException;
import java.lang.reflect.Field;

public final class a implements j_2 {
    final OkHttp3Downloader d;

    public a(Context context) {
        d = new OkHttp3Downloader(context);
    }

    // Picasso's load() (j_2's default) comes here; the from-cache flag has no getter in Picasso.
    @Override public j_2.a a(Uri uri, int networkPolicy) throws IOException {
        Downloader.Response r = d.load(uri, networkPolicy);
        try {
            Field cached = Downloader.Response.class.getDeclaredField("cached");
            cached.setAccessible(true);
            return new j_2.a(r.getInputStream(), cached.getBoolean(r), r.getContentLength());
        } catch (ReflectiveOperationException e) {
            throw new IOException(e);
        }
    }
}
