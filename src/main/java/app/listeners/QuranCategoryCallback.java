/*
 * Retrofit callback for Quran categories; only a non-empty list reaches showCategories.
 */
package app.listeners;

import android.view.View;

import app.tv.model.KidsCategory;
import com.mk.dev.samproplus.QuranActivity;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QuranCategoryCallback implements Callback<List<KidsCategory>> {
    public final QuranActivity activity;

    public QuranCategoryCallback(QuranActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<List<KidsCategory>> call, Response<List<KidsCategory>> response) {
        // Null, empty and failed answers all just hide progressBar, so the screen shows no
        // categories and no message.
        if (response.body() != null && !response.body().isEmpty()) activity.showCategories(response.body());
        else activity.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(Call<List<KidsCategory>> call, Throwable t) {
        activity.progressBar.setVisibility(View.GONE);
    }
}
