/*
 * Shows or hides an icon, recolors a label and sends one of two value sets through a chain built
 * from the view when the view gains or loses focus. The code matches BlueFocusListener line for
 * line; only the focused label color differs.
 */
package app.movies.ui;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import h.h.l.q_2;
import h.h.l.x;

public final class HighlightFocusListener implements View.OnFocusChangeListener {
    public final ImageView icon;
    public final TextView label;

    public HighlightFocusListener(ImageView icon, TextView label) {
        this.icon = icon;
        this.label = label;
    }

    @Override public final void onFocusChange(View v, boolean hasFocus) {
        ImageView icon = this.icon;
        TextView label = this.label;
        x animate;
        if (hasFocus) {
            icon.setVisibility(View.VISIBLE);
            label.setTextColor(Color.parseColor("#6d0f5a"));
            animate = q_2.b(v);
            animate.c(1f);
            animate.d(1f);
            animate.e(30L);
            animate.k(1f);
        } else {
            // GONE frees the icon's layout space. The white text matches the unfocused label color
            // used by the other listeners.
            icon.setVisibility(View.GONE);
            label.setTextColor(Color.parseColor("#ffffff"));
            animate = q_2.b(v);
            animate.c(0.80f);
            animate.d(0.80f);
            animate.e(10L);
            animate.k(0f);
        }
        // Runs after either branch, so both focus directions end with the same call.
        animate.i();
    }
}
