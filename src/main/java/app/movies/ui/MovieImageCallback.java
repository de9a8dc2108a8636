/*
 * Implements e for MovieAdapter's covers. a() starts a second request for the cover string at the
 * stored position, passing movies_default to both e and a. b() has an empty body.
 */
package app.movies.ui;

import com.mk.dev.samproplus.R;

import i.h.a.e;
import i.h.a.t;
import i.h.a.x;

public class MovieImageCallback implements e {
    public final MovieAdapter adapter;
    /**
     * This is the bind-time index, and it is used to look the item up again later.
     */
    public final int position;
    public final MovieAdapter.MovieViewHolder holder;

    public MovieImageCallback(MovieAdapter adapter, int position, MovieAdapter.MovieViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    // Loads the cover again, this time with placeholder and error images
    @Override
    public void a() {
        // items.get(position) is evaluated when a() runs. A list that has shrunk since binding
        // throws IndexOutOfBoundsException, and a reordered one supplies another item's image.
        x load = t.h(adapter.context).d(adapter.items.get(position).getImage());
        load.e(R.drawable.movies_default);
        load.a(R.drawable.movies_default);
        // The inner e does nothing in either method, so this second request is the last step.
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
