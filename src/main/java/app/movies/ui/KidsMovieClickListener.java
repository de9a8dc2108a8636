/*
 * Starts KidsVodPlayerActivity for the clicked movie, passing its url, name and cover through the
 * adapter's context.
 */
package app.movies.ui;

import android.content.Intent;
import android.view.View;

import app.tv.model.Movie;

import com.mk.dev.samproplus.KidsVodPlayerActivity;

public final class KidsMovieClickListener implements View.OnClickListener {
    public final KidsMovieAdapter adapter;
    public final Movie item;

    public KidsMovieClickListener(KidsMovieAdapter adapter, Movie item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override public final void onClick(View view) {
        KidsMovieAdapter adapter = this.adapter;
        Movie item = this.item;

        // The adapter's context must be able to start an activity. A non-Activity context may also
        // need FLAG_ACTIVITY_NEW_TASK, which is not set here.
        Intent i = new Intent(adapter.context, KidsVodPlayerActivity.class);
        i.putExtra("url", item.getUrl());
        i.putExtra("name", item.getName());
        // A null image becomes an empty string, so the cover extra is never null. The url and name
        // are passed as they are, null included.
        i.putExtra("cover", item.getImage() != null ? item.getImage() : "");
        adapter.context.startActivity(i);
    }
}
