// Stands in for com.squareup.picasso.NetworkPolicy under its shortened name.
package i.h.a;

import com.squareup.picasso.NetworkPolicy;

public final class q_2 {
    public static final q_2 OFFLINE = new q_2(NetworkPolicy.OFFLINE);
    public final NetworkPolicy p;

    q_2(NetworkPolicy p) {
        this.p = p;
    }

    public static boolean g(int networkPolicy) {
        return NetworkPolicy.isOfflineOnly(networkPolicy);
    }

    public static boolean i(int networkPolicy) {
        return NetworkPolicy.shouldReadFromDiskCache(networkPolicy);
    }

    public static boolean o(int networkPolicy) {
        return NetworkPolicy.shouldWriteToDiskCache(networkPolicy);
    }
}
