// Stands in for okhttp3.CacheControl under its shortened name.
package n;

import java.util.concurrent.TimeUnit;
import okhttp3.CacheControl;

public final class e {
    public static final e n_3 = new e(CacheControl.FORCE_CACHE);
    public final CacheControl c;

    e(CacheControl c) {
        this.c = c;
    }

    // The request directives go to CacheControl.Builder; s-maxage, private, public and
    // must-revalidate belong to responses and the header value is computed, so those are not used.
    public e(boolean noCache, boolean noStore, int maxAge, int sMaxAge, boolean isPrivate,
             boolean isPublic, boolean mustRevalidate, int maxStale, int minFresh,
             boolean onlyIfCached, boolean noTransform, boolean immutable, String header, Object marker) {
        CacheControl.Builder b = new CacheControl.Builder();
        if (noCache) b.noCache();
        if (noStore) b.noStore();
        if (maxAge >= 0) b.maxAge(maxAge, TimeUnit.SECONDS);
        if (maxStale >= 0) b.maxStale(maxStale, TimeUnit.SECONDS);
        if (minFresh >= 0) b.minFresh(minFresh, TimeUnit.SECONDS);
        if (onlyIfCached) b.onlyIfCached();
        if (noTransform) b.noTransform();
        if (immutable) b.immutable();
        c = b.build();
    }
}
