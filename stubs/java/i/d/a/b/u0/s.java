// Stands in for ExoPlayer's DefaultDataSourceFactory (the player opens streams itself).
package i.d.a.b.u0;

import android.content.Context;

public final class s {
    public s(Context context, String userAgent, Object listener) {
    }
}
