// Stands in for okhttp3.Request (and its Builder, g0.a) under shortened names.
package n;

import okhttp3.Request;

public final class g0 {
    public final Request r;

    public g0(Request r) {
        this.r = r;
    }

    // newBuilder(): a builder holding this request.
    public a c() {
        return new a(r.newBuilder());
    }

    public static final class a {
        final Request.Builder b;

        public a() {
            this(new Request.Builder());
        }

        a(Request.Builder b) {
            this.b = b;
        }

        public a g(String url) {
            b.url(url);
            return this;
        }

        public a b(e cacheControl) {
            b.cacheControl(cacheControl.c);
            return this;
        }

        // header(name, value)
        public a c(String name, String value) {
            b.header(name, value);
            return this;
        }

        public g0 a() {
            return new g0(b.build());
        }
    }
}
