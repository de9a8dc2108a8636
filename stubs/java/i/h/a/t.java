// Stands in for com.squareup.picasso.Picasso (and its Builder, t.b) under shortened names.
package i.h.a;

import android.content.Context;
import com.squareup.picasso.Picasso;

public final class t {
    // The instance set by g(); each application start (one per test under Robolectric) replaces
    // it, where Picasso.setSingletonInstance allows only one per process.
    static t singleton;
    public final Picasso p;

    t(Picasso p) {
        this.p = p;
    }

    public static synchronized t h(Context context) {
        if (singleton == null) singleton = new t(Picasso.with(context));
        return singleton;
    }

    public static synchronized void g(t instance) {
        singleton = instance;
    }

    public x d(String path) {
        return new x(p.load(path));
    }

    public void f(boolean enabled) {
        p.setIndicatorsEnabled(enabled);
    }

    public static final class b {
        final Picasso.Builder b;

        public b(Context context) {
            b = new Picasso.Builder(context);
        }

        public b b(j_2 downloader) {
            b.downloader(downloader);
            return this;
        }

        public t a() {
            return new t(b.build());
        }
    }
}
