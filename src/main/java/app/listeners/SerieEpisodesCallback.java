/*
 * Retrofit callback that hands a received episode list to showEpisodes; an empty list is still
 * passed, while a null body or failed call leaves the screen as it was.
 */
package app.listeners;

import com.mk.dev.samproplus.SerieDetailsActivity;

import app.tv.model.Episode;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SerieEpisodesCallback implements Callback<List<Episode>> {
    public final SerieDetailsActivity activity;

    public SerieEpisodesCallback(SerieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<List<Episode>> call, Response<List<Episode>> response) {
        if (response.body() != null) activity.showEpisodes(response.body());
    }

    @Override
    public void onFailure(Call<List<Episode>> call, Throwable t) {
    }
}
