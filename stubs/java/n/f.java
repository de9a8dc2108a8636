// Stands in for okhttp3.Call (and Call.Factory, f.a) under shortened names.
package n;

import java.io.IOException;
import okhttp3.Call;

public final class f {
    public final Call c;

    f(Call c) {
        this.c = c;
    }

    /** Runs the call: Call.execute(). */
    public l0 a() throws IOException {
        return l0.of(c.execute());
    }

    public interface a {
        f b(g0 request);
    }
}
