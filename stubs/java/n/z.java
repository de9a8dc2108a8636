// Stands in for okhttp3.Headers (and its Builder, z.a) under shortened names.
package n;

import okhttp3.Headers;

public final class z {
    public final Headers h;

    z(Headers h) {
        this.h = h;
    }

    public a k() {
        return new a(h.newBuilder());
    }

    public static final class a {
        final Headers.Builder b;

        a(Headers.Builder b) {
            this.b = b;
        }

        public z d() {
            return new z(b.build());
        }
    }
}
