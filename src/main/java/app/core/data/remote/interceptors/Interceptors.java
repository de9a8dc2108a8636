/*
 * One shared OkHttp interceptor that sets Accept on each request, replacing any earlier value.
 */
package app.core.data.remote.interceptors;

import okhttp3.Interceptor;

public class Interceptors {
    /** Asks the API for JSON. */
    public static final Interceptor api = chain ->
            chain.proceed(chain.request().newBuilder().header("Accept", "application/json").build());
}
