// Stands in for okhttp3.HttpUrl under its shortened name.
package n;

import java.util.List;
import okhttp3.HttpUrl;

public final class a0 {
    public final HttpUrl u;
    public final List<String> g;

    a0(HttpUrl u) {
        this.u = u;
        g = u.pathSegments();
    }

    public static a0 h(String url) {
        HttpUrl u = HttpUrl.parse(url);
        return u == null ? null : new a0(u);
    }

    @Override public String toString() {
        return u.toString();
    }
}
