// Stands in for okhttp3.MediaType under its shortened name.
package n;

import java.nio.charset.Charset;
import okhttp3.MediaType;

public final class c0 {
    public final MediaType m;

    c0(MediaType m) {
        this.m = m;
    }

    static c0 of(MediaType m) {
        return m == null ? null : new c0(m);
    }

    public Charset a(Charset defaultValue) {
        return m.charset(defaultValue);
    }

    @Override public String toString() {
        return m.toString();
    }

    public static final class a {
        public static c0 b(String s) {
            return of(MediaType.parse(s));
        }
    }
}
