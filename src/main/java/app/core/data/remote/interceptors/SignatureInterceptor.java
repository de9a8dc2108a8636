package app.core.data.remote.interceptors;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/** Sends the digest of the app's signing certificate; the API refuses calls without it. */
public class SignatureInterceptor implements Interceptor {
    private final String digest;

    public SignatureInterceptor(String digest) {
        this.digest = digest;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        return chain.proceed(chain.request().newBuilder().header("X-App-Signature", digest).build());
    }
}
