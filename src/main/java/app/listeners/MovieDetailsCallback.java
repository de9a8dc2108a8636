/*
 * Retrofit callback that passes received movie details to showDetails; a null body or a failed
 * call leaves the screen unchanged and shows no message.
 */
package app.listeners;

import com.mk.dev.samproplus.MovieDetailsActivity;

import app.tv.model.MovieDetails;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MovieDetailsCallback implements Callback<MovieDetails> {
    public final MovieDetailsActivity activity;

    public MovieDetailsCallback(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<MovieDetails> call, Response<MovieDetails> response) {
        if (response.body() != null) activity.showDetails(response.body());
    }

    @Override
    public void onFailure(Call<MovieDetails> call, Throwable t) {
    }
}
