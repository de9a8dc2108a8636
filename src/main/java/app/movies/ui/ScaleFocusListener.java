/*
 * Sends one of two value sets through a chain built from the view whose focus changed, then calls
 * i(). It keeps no state, so the single INSTANCE is shared by the rows of MovieAdapter,
 * MusicAdapter and QuranAdapter.
 */
package app.movies.ui;

import android.view.View;

import h.h.l.q_2;
import h.h.l.x;

public final class ScaleFocusListener implements View.OnFocusChangeListener {
    /**
     * With no fields, one instance can serve every view it is attached to.
     */
    public static final ScaleFocusListener INSTANCE = new ScaleFocusListener();

    @Override public final void onFocusChange(View v, boolean hasFocus) {
        x animate = q_2.b(v);
        if (hasFocus) {
            animate.c(1f);
            animate.d(1f);
            animate.e(30L);
            animate.k(1f);
        } else {
            // 0.80f matches the 0.8 scale that MovieAdapter sets on new rows, so focus loss
            // returns a row to its starting values.
            animate.c(0.80f);
            animate.d(0.80f);
            animate.e(10L);
            animate.k(0f);
        }
        animate.i();
    }
}
