/*
 * Fetches URIs over HTTP through an OkHttp client whose disk cache sits in a picasso-cache folder
 * under the app's cache directory. One constructor sizes that cache at 2% of the filesystem's
 * total size, kept between 5 MiB and 50 MiB, and the other takes an exact size. Each download
 * turns the network policy into Cache-Control directives and runs the call synchronously. It
 * rejects any status of 300 or more, and otherwise returns the open body stream together with
 * whether the response came from the cache.
 */
package app.cache;

import android.content.Context;
import android.net.Uri;
import android.os.StatFs;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import i.h.a.j_2;
import i.h.a.q_2;

import java.io.File;
import java.io.IOException;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;

public final class OkHttpDiskDownloader implements j_2 {
    /**
     * Floor of the size clamp, and the size kept when StatFs throws: 5 × 1024 × 1024 = 5,242,880
     * bytes.
     */
    private static final int MIN_DISK_CACHE_SIZE = 5 * 1024 * 1024; // 5MB
    private static final String CACHE_DIR = "picasso-cache";

    /**
     * Set once by a constructor; every download makes a new call from it, so all calls share one
     * disk cache.
     */
    public final Call.Factory client;

    /**
     * Sizing example: a 64 GiB volume gives about 1.37 GB, which is cut to 50 MiB; a 100 MiB
     * volume gives 2,097,152 bytes, which is raised to 5 MiB.
     */
    public OkHttpDiskDownloader(Context context) {
        File cacheDir = createCacheDir(context);
        long cacheSize = MIN_DISK_CACHE_SIZE;
        try {
            StatFs statFs = new StatFs(cacheDir.getAbsolutePath());
            // Block count times block size is the filesystem's whole size, free or not; the cast
            // makes the product a long, so large disks don't overflow int.
            long available = ((long) statFs.getBlockCount()) * statFs.getBlockSize();
            // Target 2% of the total space.
            cacheSize = available / 50;
        } catch (IllegalArgumentException ignored) {
        }
        // Bound inside min/max size for disk cache.
        cacheSize = Math.max(Math.min(cacheSize, 50 * 1024 * 1024), MIN_DISK_CACHE_SIZE);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.cache(new Cache(cacheDir, cacheSize));
        client = new OkHttpClient(builder);
    }

    /**
     * The given size, in bytes, goes to the Cache with no clamping.
     */
    public OkHttpDiskDownloader(Context context, long size) {
        File cacheDir = createCacheDir(context);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.cache(new Cache(cacheDir,size));
        client = new OkHttpClient(builder);
    }
    @Override public a a(Uri uri, int networkPolicy) throws IOException {
        CacheControl cacheControl = null;
        // A policy of 0 leaves the cache behaviour to the HTTP client.
        if (networkPolicy != 0) {
            // When q_2.g accepts the policy, the shared CacheControl.FORCE_CACHE is used instead of
            // building a new one.
            if (q_2.g(networkPolicy)) {
                cacheControl = CacheControl.FORCE_CACHE;
            } else {
                // no-cache is set when q_2.i returns false for the policy, and no-store when q_2.o
                // returns false; when both return true, the CacheControl carries neither
                // directive.
                boolean noCache = !q_2.i(networkPolicy);
                boolean noStore = !q_2.o(networkPolicy);

                // Only no-cache and no-store come from the policy; every other directive is left
                // unset.
                CacheControl.Builder cacheControlBuilder = new CacheControl.Builder();
                if (noCache) cacheControlBuilder.noCache();
                if (noStore) cacheControlBuilder.noStore();
                cacheControl = cacheControlBuilder.build();
            }
        }
        Request.Builder builder = new Request.Builder();
        builder.url(uri.toString());
        if (cacheControl != null) {
            builder.cacheControl(cacheControl);
        }
        // Blocks the calling thread until the response arrives, and network errors come out as
        // IOException; under FORCE_CACHE with nothing cached, OkHttp answers 504, which the check
        // below turns into an exception.
        okhttp3.Response response = FirebasePerfOkHttpClient.execute(client.newCall(builder.build()));
        int responseCode = response.code();
        if (responseCode >= 300) {
            // The body is closed before throwing so the connection is released. Example: a 404
            // with message Not Found throws b with "404 Not Found", the policy and 404.
            response.body().close();
            throw new b(responseCode + " " + response.message(), networkPolicy,
                    responseCode);
        }

        // fromCache is true only when response.cacheResponse() is non-null.
        boolean fromCache = response.cacheResponse() != null;
        // The body is left open here, so whoever reads the returned stream must close it;
        // contentLength is -1 when the length is unknown.
        ResponseBody responseBody = response.body();
        return new a(responseBody.byteStream(), fromCache,
                responseBody.contentLength());
    }

    /**
     * Resolves against the application context's cache directory, so any Context yields the same
     * folder; the path is returned whether or not mkdirs created it.
     */
    public static File createCacheDir(Context context) {
        File cache = new File(context.getApplicationContext().getCacheDir(), CACHE_DIR);
        if (!cache.exists()) {
            cache.mkdirs();
        }
        return cache;
    }


}
