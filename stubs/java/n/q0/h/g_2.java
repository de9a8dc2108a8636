// Stands in for okhttp3.internal.http.RealInterceptorChain, the chain given to an interceptor.
package n.q0.h;

import java.io.IOException;
import n.b0;
import n.g0;
import n.l0;
import okhttp3.Interceptor;

public final class g_2 implements b0.a {
    public final Interceptor.Chain c;
    public final g0 f;

    public g_2(Interceptor.Chain c) {
        this.c = c;
        f = new g0(c.request());
    }

    public l0 b(g0 request) throws IOException {
        return l0.of(c.proceed(request.r));
    }
}
