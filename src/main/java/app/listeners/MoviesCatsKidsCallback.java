package app.listeners;

import com.mk.dev.samproplus.MoviesCatsKidsActivity;

import app.tv.model.KidsCategory;

import java.util.List;

/**
 * Shows the kids movie categories, or the kids series when series is true.
 */
public class MoviesCatsKidsCallback implements r.d<List<KidsCategory>> {
    public final MoviesCatsKidsActivity activity;
    public final boolean series;

    public MoviesCatsKidsCallback(MoviesCatsKidsActivity activity, boolean series) {
        this.activity = activity;
        this.series = series;
    }

    @Override
    public void a(r.b<List<KidsCategory>> call, r.n_2<List<KidsCategory>> response) {
        if (response.b != null) activity.showCategories(response.b, series);
    }

    @Override
    public void b(r.b<List<KidsCategory>> call, Throwable t) {
    }
}
