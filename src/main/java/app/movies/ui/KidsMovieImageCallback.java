/*
 * Implements e for KidsMovieAdapter's covers. a() starts a second request for the cover string at
 * the stored position, passing kids_defaut_movie_cover to both e and a. b() has an empty body.
 */
package app.movies.ui;

import com.mk.dev.samproplus.R;

import i.h.a.e;
import i.h.a.t;
import i.h.a.x;

public class KidsMovieImageCallback implements e {
    public final KidsMovieAdapter adapter;
    /**
     * This is the position at bind time, and it is used later to look the item up again rather
     * than holding the item itself.
     */
    public final int position;
    public final KidsMovieAdapter.KidsMovieViewHolder holder;

    public KidsMovieImageCallback(KidsMovieAdapter adapter, int position, KidsMovieAdapter.KidsMovieViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    // Loads the cover again, this time with placeholder and error images
    @Override
    public void a() {
        // The lookup happens when a() runs, not when the callback was created. If items is
        // shortened in between, get(position) throws IndexOutOfBoundsException; if it is
        // reordered, a different item's image is read.
        x load = t.h(adapter.context)
                .d(adapter.items.get(position).getImage());
        load.e(R.drawable.kids_defaut_movie_cover);
        load.a(R.drawable.kids_defaut_movie_cover);
        // The inner e has empty bodies, so nothing more happens when this second request reports
        // back.
        load.c(holder.coverView, new e() {
            @Override
            public void a() {

            }

            @Override
            public void b() {

            }
        });
    }

    @Override
    public void b() {

    }
}
