package app.core.data.remote.interceptors;

import n.b0;
import n.q0.h.g_2;

public class Interceptors {
    /** Asks the API for JSON. */
    public static final b0 api = chain -> {
        g_2 realChain = (g_2) chain;
        return realChain.b(realChain.f.c().c("Accept", "application/json").a());
    };
}
