/*
 * Recolors a TextView and sends one of two value sets through a chain built from the view whenever
 * that view gains or loses focus. The code is identical to AltTextFocusListener's.
 */
package app.movies.ui;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import h.h.l.q_2;
import h.h.l.x;

public final class TextFocusListener implements View.OnFocusChangeListener {
    public final TextView textView;

    public TextFocusListener(TextView textView) {
        this.textView = textView;
    }

    @Override public final void onFocusChange(View v, boolean hasFocus) {
        // The text view recolored here comes from the constructor and need not be the view whose
        // focus changed.
        TextView cat = textView;
        x animate;
        if (hasFocus) {
            cat.setTextColor(Color.parseColor("#ff5200"));
            animate = q_2.b(v);
            animate.c(1f);
            animate.d(1f);
            animate.e(30L);
            animate.k(1f);
        } else {
            cat.setTextColor(Color.parseColor("#ffffff"));
            animate = q_2.b(v);
            animate.c(0.80f);
            animate.d(0.80f);
            animate.e(10L);
            animate.k(0f);
        }
        // Runs after either branch, so each focus change ends with the same call on the chain.
        animate.i();
    }
}
