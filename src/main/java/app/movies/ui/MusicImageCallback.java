/*
 * Implements e for MusicAdapter's covers. a() starts a second request for getCover() at the stored
 * position, passing music_default to both e and a. b() has an empty body.
 */
package app.movies.ui;

import com.mk.dev.samproplus.R;

import i.h.a.e;
import i.h.a.t;
import i.h.a.x;

public class MusicImageCallback implements e {
    public final MusicAdapter adapter;
    /**
     * This is the bind-time index; a() uses it to fetch the item again.
     */
    public final int position;
    public final MusicAdapter.MusicViewHolder holder;

    public MusicImageCallback(MusicAdapter adapter, int position, MusicAdapter.MusicViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    // Loads the cover again, this time with placeholder and error images
    @Override
    public void a() {
        // The lookup runs when a() does. If items has shrunk since binding, get(position) throws
        // IndexOutOfBoundsException; if it has been reordered, a different item's cover is read.
        x load = t.h(adapter.context)
                .d(adapter.items.get(position).getCover());
        load.e(R.drawable.music_default);
        load.a(R.drawable.music_default);
        // Empty bodies in the inner e mean nothing follows when this second request reports back.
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
