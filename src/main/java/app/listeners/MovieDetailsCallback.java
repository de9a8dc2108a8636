package app.listeners;

import com.mk.dev.samproplus.MovieDetailsActivity;

import app.tv.model.MovieDetails;

public class MovieDetailsCallback implements r.d<MovieDetails> {
    public final MovieDetailsActivity activity;

    public MovieDetailsCallback(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(r.b<MovieDetails> call, r.n_2<MovieDetails> response) {
        if (response.b != null) activity.showDetails(response.b);
    }

    @Override
    public void b(r.b<MovieDetails> call, Throwable t) {
    }
}
