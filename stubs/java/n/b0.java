// Stands in for okhttp3.Interceptor (and its Chain, b0.a) under shortened names.
package n;

import java.io.IOException;

public interface b0 {
    l0 a(a chain) throws IOException;

    interface a {
    }
}
