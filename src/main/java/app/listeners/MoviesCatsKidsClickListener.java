/*
 * Category click handler for the kids screen; the series flag picks which adapter is read,
 * serieAdapter or movieAdapter, so it must match the list this listener is attached to.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.mk.dev.samproplus.MoviesCatsKidsActivity;
import com.mk.dev.samproplus.MoviesKidsActivity;
import com.mk.dev.samproplus.utils.SamClient;
import com.mk.dev.samproplus.utils.SamInterface;

import app.movies.ui.CategoryClickListener;

/**
 * A movie category opens its movies; a series category loads its series and opens the first one's
 * episodes (MoviesCatsKidsSeriesCallback).
 */
public final class MoviesCatsKidsClickListener implements CategoryClickListener {
    public final MoviesCatsKidsActivity activity;
    public final boolean series;

    public MoviesCatsKidsClickListener(MoviesCatsKidsActivity activity, boolean series) {
        this.activity = activity;
        this.series = series;
    }

    @Override
    public void onItemClick(View view, int position) {
        // Each series tap builds a SamInterface from the shared Retrofit and sends the screen's
        // token and the category id, with null as the third argument.
        if (series) SamClient.getRetrofit().create(SamInterface.class)
                .doGetSeriesList(activity.token, activity.serieAdapter.categories.get(position).getId(), null)
                .enqueue(new MoviesCatsKidsSeriesCallback(activity));
        else activity.startActivity(new Intent(activity, MoviesKidsActivity.class)
                .putExtra("catId", activity.movieAdapter.categories.get(position).getId()));
    }
}
