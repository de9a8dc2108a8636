/*
 * Retrofit callback for a kids series list that opens EpisodesKidsActivity for the first series
 * only, passing its id as serieId.
 */
package app.listeners;

import android.content.Intent;

import com.mk.dev.samproplus.EpisodesKidsActivity;
import com.mk.dev.samproplus.MoviesCatsKidsActivity;

import app.tv.model.Serie;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MoviesCatsKidsSeriesCallback implements Callback<List<Serie>> {
    public final MoviesCatsKidsActivity activity;

    public MoviesCatsKidsSeriesCallback(MoviesCatsKidsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<List<Serie>> call, Response<List<Serie>> response) {
        // Emptiness is checked before get(0); an empty, null or failed answer opens nothing and
        // shows no message.
        if (response.body() != null && !response.body().isEmpty()) activity.startActivity(
                new Intent(activity, EpisodesKidsActivity.class).putExtra("serieId", response.body().get(0).getId()));
    }

    @Override
    public void onFailure(Call<List<Serie>> call, Throwable t) {
    }
}
