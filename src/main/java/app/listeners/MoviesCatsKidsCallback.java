/*
 * Retrofit callback for the kids category screen; the series flag, fixed at construction, is
 * passed to showCategories to say which list the answer fills.
 */
package app.listeners;

import com.mk.dev.samproplus.MoviesCatsKidsActivity;

import app.tv.model.KidsCategory;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the kids movie categories, or the kids series when series is true.
 */
public class MoviesCatsKidsCallback implements Callback<List<KidsCategory>> {
    public final MoviesCatsKidsActivity activity;
    public final boolean series;

    public MoviesCatsKidsCallback(MoviesCatsKidsActivity activity, boolean series) {
        this.activity = activity;
        this.series = series;
    }

    @Override
    public void onResponse(Call<List<KidsCategory>> call, Response<List<KidsCategory>> response) {
        // A null body or failed call changes nothing and shows no message, so one instance is
        // needed per list type.
        if (response.body() != null) activity.showCategories(response.body(), series);
    }

    @Override
    public void onFailure(Call<List<KidsCategory>> call, Throwable t) {
    }
}
