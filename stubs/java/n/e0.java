// Stands in for okhttp3.OkHttpClient (and its Builder, e0.a) under shortened names.
package n;

import java.util.ArrayList;
import java.util.List;
import okhttp3.OkHttpClient;

public final class e0 implements f.a {
    public final OkHttpClient c;

    public e0(a builder) {
        OkHttpClient.Builder b = new OkHttpClient.Builder();
        if (builder.k != null) b.cache(builder.k.c);
        if (builder.v != null) b.certificatePinner(builder.v.p);
        for (b0 i : builder.i) b.addInterceptor(chain -> i.a(new n.q0.h.g_2(chain)).r());
        c = b.build();
    }

    @Override public f b(g0 request) {
        return new f(c.newCall(request.r));
    }

    public static final class a {
        public d k;
        public h_2 v;
        public Object D;
        final List<b0> i = new ArrayList<>();

        public a a(b0 interceptor) {
            i.add(interceptor);
            return this;
        }
    }
}
