/*
 * Gives an image the border_shape drawable as its background while the view has focus, and a
 * transparent background otherwise. It sends the view's chain the same two value sets that the
 * other focus listeners use.
 */
package app.movies.ui;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.mk.dev.samproplus.R;

import h.h.l.q_2;
import h.h.l.x;

public final class ImageBorderFocusListener implements View.OnFocusChangeListener {
    public final ImageView image;

    public ImageBorderFocusListener(ImageView image) {
        this.image = image;
    }

    @Override public final void onFocusChange(View v, boolean hasFocus) {
        ImageView image = this.image;
        x animate;
        if (hasFocus) {
            // The border goes on the image passed to the constructor, which need not be the view
            // whose focus changed.
            image.setBackgroundResource(R.drawable.border_shape);
            animate = q_2.b(v);
            animate.c(1f);
            animate.d(1f);
            animate.e(30L);
            animate.k(1f);
        } else {
            // Setting a color replaces the border drawable, so no border stays behind once focus
            // leaves.
            image.setBackgroundColor(Color.TRANSPARENT);
            animate = q_2.b(v);
            animate.c(0.80f);
            animate.d(0.80f);
            animate.e(10L);
            animate.k(0f);
        }
        animate.i();
    }
}
