/*
 * Click handler built for one MusicAdapter row. It keeps the adapter, for its context and items,
 * and the fixed row index that the player later starts from.
 */
package app.movies.ui;

import android.content.Intent;
import android.view.View;

import com.mk.dev.samproplus.MusicPlayerActivity;

import java.util.ArrayList;

/**
 * Opens the player with the adapter's whole list, starting at the clicked position.
 */
public final class MusicClickListener implements View.OnClickListener {
    public final MusicAdapter adapter;
    public final int position;

    public MusicClickListener(MusicAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override public final void onClick(View view) {
        Intent i = new Intent(adapter.context, MusicPlayerActivity.class);
        // putParcelableArrayListExtra takes an ArrayList, so the adapter's items are copied into
        // one. MusicPlayerActivity reads them back under "tracks".
        i.putParcelableArrayListExtra("tracks", new ArrayList<>(adapter.items));
        i.putExtra("position", position);
        adapter.context.startActivity(i);
    }
}
