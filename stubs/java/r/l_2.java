// Stands in for retrofit2.Platform (Android): main-thread callback executor, default call adapter.
package r;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;

public final class l_2 {
    public static final l_2 a = new l_2();

    public Executor b() {
        return new Handler(Looper.getMainLooper())::post;
    }

    // The default call adapter: calls deliver on the callback executor, so it is that executor.
    public Object a(Executor callbackExecutor) {
        return callbackExecutor;
    }
}
