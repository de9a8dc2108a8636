// Stands in for okio.Buffer under its shortened name.
package o;

import java.nio.charset.Charset;
import okio.Buffer;

public final class f {
    public final Buffer b = new Buffer();
    public long d_4;

    public f c0(String string, int beginIndex, int endIndex, Charset charset) {
        b.writeString(string, beginIndex, endIndex, charset);
        d_4 = b.size();
        return this;
    }
}
