/*
 * Opens MovieDetailsActivity for the clicked movie, passing only its id under the vodId key
 * through the adapter's context.
 */
package app.movies.ui;

import android.content.Intent;
import android.view.View;

import app.tv.model.Movie;

import com.mk.dev.samproplus.MovieDetailsActivity;

public final class MovieDetailsClickListener implements View.OnClickListener {
    public final MovieAdapter adapter;
    public final Movie item;

    public MovieDetailsClickListener(MovieAdapter adapter, Movie item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override public final void onClick(View view) {
        MovieAdapter adapter = this.adapter;
        Movie item = this.item;

        Intent i = new Intent(adapter.context, MovieDetailsActivity.class);
        // Only the id travels, so the details screen gets no name, url or image from here. The
        // kids player, by contrast, receives all three.
        i.putExtra("vodId", item.getId());
        adapter.context.startActivity(i);
    }
}
