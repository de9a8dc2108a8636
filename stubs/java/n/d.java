// Stands in for okhttp3.Cache under its shortened name.
package n;

import java.io.File;
import okhttp3.Cache;

public final class d {
    public final Cache c;

    public d(File directory, long maxSize) {
        c = new Cache(directory, maxSize);
    }
}
