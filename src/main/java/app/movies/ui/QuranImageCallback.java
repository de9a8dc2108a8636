/*
 * Implements e for QuranAdapter's covers. a() starts a second request for getCover() at the stored
 * position, passing quran_default to both e and a. b() has an empty body.
 */
package app.movies.ui;

import com.mk.dev.samproplus.R;

import i.h.a.e;
import i.h.a.t;
import i.h.a.x;

public class QuranImageCallback implements e {
    public final QuranAdapter adapter;
    /**
     * This is the bind-time index, which a() uses to look the item up again.
     */
    public final int position;
    public final QuranAdapter.QuranViewHolder holder;

    public QuranImageCallback(QuranAdapter adapter, int position, QuranAdapter.QuranViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    // Loads the cover again, this time with placeholder and error images
    @Override
    public void a() {
        // items.get(position) is read when a() runs. If the list has shrunk since binding, it
        // throws IndexOutOfBoundsException; if it has been reordered, another entry's cover is
        // read.
        x load = t.h(adapter.context)
                .d(adapter.items.get(position).getCover());
        load.e(R.drawable.quran_default);
        load.a(R.drawable.quran_default);
        // The inner e has empty bodies, so no further step follows this second request.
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
