/*
 * Retrofit callback for series details, which arrive as a list; only its first element is passed
 * to showInfo.
 */
package app.listeners;

import com.mk.dev.samproplus.SerieDetailsActivity;

import app.tv.model.SerieDetails;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SerieInfoCallback implements Callback<List<SerieDetails>> {
    public final SerieDetailsActivity activity;

    public SerieInfoCallback(SerieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<List<SerieDetails>> call, Response<List<SerieDetails>> response) {
        // Later elements are ignored, and an empty, null or failed answer shows nothing.
        if (response.body() != null && !response.body().isEmpty()) activity.showInfo(response.body().get(0));
    }

    @Override
    public void onFailure(Call<List<SerieDetails>> call, Throwable t) {
    }
}
