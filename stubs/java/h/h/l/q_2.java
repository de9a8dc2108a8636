// Stands in for androidx.core.view.ViewCompat under its shortened name.
package h.h.l;

import android.view.View;
import androidx.core.view.ViewCompat;

public final class q_2 {
    public static x b(View view) {
        return new x(ViewCompat.animate(view));
    }
}
