package app.core.data.remote.interceptors;

import java.io.IOException;

import n.b0;
import n.l0;
import n.q0.h.g_2;

/** Sends the digest of the app's signing certificate; the API refuses calls without it. */
public class SignatureInterceptor implements b0 {
    private final String digest;

    public SignatureInterceptor(String digest) {
        this.digest = digest;
    }

    @Override
    public l0 a(b0.a chain) throws IOException {
        g_2 realChain = (g_2) chain;
        return realChain.b(realChain.f.c().c("X-App-Signature", digest).a());
    }
}
