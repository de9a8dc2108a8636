package app.listeners;

import com.mk.dev.samproplus.MoviesKidsActivity;

import app.tv.model.Movie;

import java.util.List;

public class MoviesKidsCallback implements r.d<List<Movie>> {
    public final MoviesKidsActivity activity;

    public MoviesKidsCallback(MoviesKidsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(r.b<List<Movie>> call, r.n_2<List<Movie>> response) {
        if (response.b != null) activity.showMovies(response.b);
    }

    @Override
    public void b(r.b<List<Movie>> call, Throwable t) {
    }
}
