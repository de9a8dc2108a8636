// Stands in for the update checker library's checker: its context, listener, source, URL and task.
package i.c.a.a;

import android.content.Context;

public class b {
    public final Context a;
    public b.a b_3;
    public i.c.a.a.h.b c;
    public String d;
    public g_2 e;

    public b(Context context) {
        a = context;
    }

    public interface a {
        default void a(boolean updateAvailable, String url) {}
    }
}
