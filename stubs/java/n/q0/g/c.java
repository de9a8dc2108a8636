// Stands in for okhttp3.internal.connection.Exchange under its shortened name.
package n.q0.g;

import okhttp3.internal.connection.Exchange;

public final class c {
    public final Exchange e;

    public c(Exchange e) {
        this.e = e;
    }
}
