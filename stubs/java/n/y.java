// Stands in for okhttp3.Handshake under its shortened name.
package n;

import okhttp3.Handshake;

public final class y {
    public final Handshake h;

    y(Handshake h) {
        this.h = h;
    }
}
