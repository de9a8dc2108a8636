/*
 * Retrofit callback that hands a received kids movie list to showMovies; an empty list is still
 * passed on, while a null body or failure does nothing.
 */
package app.listeners;

import com.mk.dev.samproplus.MoviesKidsActivity;

import app.tv.model.Movie;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MoviesKidsCallback implements Callback<List<Movie>> {
    public final MoviesKidsActivity activity;

    public MoviesKidsCallback(MoviesKidsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<List<Movie>> call, Response<List<Movie>> response) {
        if (response.body() != null) activity.showMovies(response.body());
    }

    @Override
    public void onFailure(Call<List<Movie>> call, Throwable t) {
    }
}
