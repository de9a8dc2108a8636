// Stands in for okio.BufferedSource under its shortened name.
package o;

import java.io.InputStream;
import okio.BufferedSource;

public final class h {
    public final BufferedSource s;

    public h(BufferedSource s) {
        this.s = s;
    }

    public InputStream q() {
        return s.inputStream();
    }
}
