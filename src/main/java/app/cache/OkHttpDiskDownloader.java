package app.cache;

import android.content.Context;
import android.net.Uri;
import android.os.StatFs;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import i.h.a.j_2;
import i.h.a.q_2;

import java.io.File;
import java.io.IOException;

import n.d;
import n.e;
import n.e0;
import n.f;
import n.g0;
import n.l0;
import n.m0;

/**
 * Downloader backed by an HTTP client that keeps responses in an on-disk cache under the app cache
 * directory.
 */
public final class OkHttpDiskDownloader implements j_2 {
    private static final int MIN_DISK_CACHE_SIZE = 5 * 1024 * 1024; // 5MB
    private static final String CACHE_DIR = "picasso-cache";

    public final f.a client;

    /**
     * The cache size is 2% of the volume's total size, kept between 5MB and 50MB. If StatFs
     * rejects the path, the size stays at 5MB.
     */
    public OkHttpDiskDownloader(Context context) {
        File cacheDir = createCacheDir(context);
        long cacheSize = MIN_DISK_CACHE_SIZE;
        try {
            StatFs statFs = new StatFs(cacheDir.getAbsolutePath());
            // This is the total size of the volume, not its free space. For example, 8 GiB gives
            // about 164MB, which is lowered to 50MB, and 200MB gives 4MB, which is raised to 5MB.
            long available = ((long) statFs.getBlockCount()) * statFs.getBlockSize();
            // Target 2% of the total space.
            cacheSize = available / 50;
        } catch (IllegalArgumentException ignored) {
        }
        // Bound inside min/max size for disk cache.
        cacheSize = Math.max(Math.min(cacheSize, 50 * 1024 * 1024), MIN_DISK_CACHE_SIZE);
        e0.a builder = new e0.a();
        builder.k = new d(cacheDir, cacheSize);
        client = new e0(builder);
    }

    /**
     * The given size is passed on as it is, with none of the 5MB to 50MB bounds.
     */
    public OkHttpDiskDownloader(Context context, long size) {
        File cacheDir = createCacheDir(context);
        e0.a builder = new e0.a();
        builder.k = new d(cacheDir,size);
        client = new e0(builder);
    }
    @Override public a a(Uri uri, int networkPolicy) throws IOException {
        e cacheControl = null;
        // A policy of 0 leaves the cache behaviour to the HTTP client.
        if (networkPolicy != 0) {
            // When q_2.g accepts the policy, the shared e.n_3 is used instead of building a new e.
            if (q_2.g(networkPolicy)) {
                cacheControl = e.n_3;
            } else {
                boolean noCache = !q_2.i(networkPolicy);
                boolean noStore = !q_2.o(networkPolicy);

                // Only the first two flags come from the policy; every other argument is left at
                // its unset value.
                cacheControl = new e(
                        noCache, noStore, -1, -1, false, false,
                        false, -1, -1, false, false, false, null, null);
            }
        }
        g0.a builder = new g0.a();
        builder.g(uri.toString());
        if (cacheControl != null) {
            builder.b(cacheControl);
        }
        l0 response = FirebasePerfOkHttpClient.execute(client.b(builder.a()));
        int responseCode = response.g;
        // The body is closed before throwing so an error response does not keep it open.
        if (responseCode >= 300) {
            response.j.close();
            throw new b(responseCode + " " + response.f, networkPolicy,
                    responseCode);
        }

        // fromCache is true only when response.l_3 is non-null.
        boolean fromCache = response.l_3 != null;
        m0 responseBody = response.j;
        return new a(responseBody.c().q(), fromCache,
                responseBody.a());
    }

    /**
     * The application context is used, so the directory does not depend on the calling activity.
     * An existing directory is reused as it is.
     */
    public static File createCacheDir(Context context) {
        File cache = new File(context.getApplicationContext().getCacheDir(), CACHE_DIR);
        if (!cache.exists()) {
            cache.mkdirs();
        }
        return cache;
    }


}
