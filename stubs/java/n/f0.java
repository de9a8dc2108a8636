// Stands in for okhttp3.Protocol under its shortened name.
package n;

import okhttp3.Protocol;

public final class f0 {
    public final Protocol p;

    f0(Protocol p) {
        this.p = p;
    }
}
