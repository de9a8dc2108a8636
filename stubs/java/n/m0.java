// Stands in for okhttp3.ResponseBody under its shortened name.
package n;

import java.io.IOException;
import okhttp3.ResponseBody;

public class m0 {
    public final ResponseBody b;

    m0(ResponseBody b) {
        this.b = b;
    }

    public String d() throws IOException {
        return b.string();
    }

    public c0 b() {
        return c0.of(b.contentType());
    }

    public o.h c() {
        return new o.h(b.source());
    }

    public long a() {
        return b.contentLength();
    }

    public void close() {
        b.close();
    }
}
