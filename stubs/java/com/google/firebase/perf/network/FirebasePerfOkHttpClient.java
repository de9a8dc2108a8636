// Stands in for Firebase Performance's OkHttp instrumentation: runs the call, nothing is measured.
package com.google.firebase.perf.network;

import java.io.IOException;

import n.f;
import n.l0;

public final class FirebasePerfOkHttpClient {
    public static l0 execute(f call) throws IOException {
        return call.a();
    }
}
