/*
 * Shows or hides an icon, recolors a label and sends one of two value sets through a chain built
 * from the view whenever that view gains or loses focus. KidsMovieAdapter gives each row its own
 * instance, holding that row's selection icon and name view. The unfocused branch restores the
 * same hidden icon and white text that KidsMovieAdapter sets when it creates a row.
 */
package app.movies.ui;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import h.h.l.q_2;
import h.h.l.x;

public final class BlueFocusListener implements View.OnFocusChangeListener {
    public final ImageView icon;
    public final TextView label;

    public BlueFocusListener(ImageView icon, TextView label) {
        this.icon = icon;
        this.label = label;
    }

    @Override public final void onFocusChange(View v, boolean hasFocus) {
        ImageView icon = this.icon;
        TextView label = this.label;
        x animate;
        if (hasFocus) {
            icon.setVisibility(View.VISIBLE);
            label.setTextColor(Color.parseColor("#0047b7"));
            animate = q_2.b(v);
            animate.c(1f);
            animate.d(1f);
            animate.e(30L);
            animate.k(1f);
        } else {
            // GONE rather than INVISIBLE, so the icon also gives up its layout space while the row
            // has no focus.
            icon.setVisibility(View.GONE);
            label.setTextColor(Color.parseColor("#ffffff"));
            animate = q_2.b(v);
            animate.c(0.80f);
            animate.d(0.80f);
            animate.e(10L);
            animate.k(0f);
        }
        // Shared by both branches, so each focus change ends with the same call whatever the
        // direction.
        animate.i();
    }
}
