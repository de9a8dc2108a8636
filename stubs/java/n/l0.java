// Stands in for okhttp3.Response under its shortened name; of()/r() convert both ways.
package n;

import n.q0.g.c;
import okhttp3.Response;

public final class l0 {
    public final g0 d_4;
    public final f0 e_3;
    public final String f;
    public final int g;
    public final y h;
    public final z i_4;
    public final m0 j;
    public final l0 k;
    public final l0 l_3;
    public final l0 m;
    public final long n_3;
    public final long o;
    public final c p;

    public l0(g0 request, f0 protocol, String message, int code, y handshake, z headers, m0 body,
              l0 networkResponse, l0 cacheResponse, l0 priorResponse, long sentRequestAtMillis,
              long receivedResponseAtMillis, c exchange) {
        d_4 = request;
        e_3 = protocol;
        f = message;
        g = code;
        h = handshake;
        i_4 = headers;
        j = body;
        k = networkResponse;
        l_3 = cacheResponse;
        m = priorResponse;
        n_3 = sentRequestAtMillis;
        o = receivedResponseAtMillis;
        p = exchange;
    }

    public static l0 of(Response r) {
        if (r == null) return null;
        return new l0(new g0(r.request()), new f0(r.protocol()), r.message(), r.code(),
                r.handshake() == null ? null : new y(r.handshake()), new z(r.headers()),
                r.body() == null ? null : new m0(r.body()), of(r.networkResponse()),
                of(r.cacheResponse()), of(r.priorResponse()), r.sentRequestAtMillis(),
                r.receivedResponseAtMillis(), r.exchange() == null ? null : new c(r.exchange()));
    }

    // Network, cache and prior responses carry no body in OkHttp, so theirs is dropped.
    public Response r() {
        return r(true);
    }

    Response r(boolean withBody) {
        return new Response(d_4.r, e_3.p, f, g, h == null ? null : h.h, i_4.h,
                withBody && j != null ? j.b : null, k == null ? null : k.r(false),
                l_3 == null ? null : l_3.r(false), m == null ? null : m.r(false), n_3, o,
                p == null ? null : p.e);
    }
}
