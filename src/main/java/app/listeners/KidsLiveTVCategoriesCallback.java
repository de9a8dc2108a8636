/*
 * Retrofit callback for the kids live TV categories: a received list goes to loadChannels, and a
 * failed call shows a short no_connection toast.
 */
package app.listeners;

import android.widget.Toast;

import com.mk.dev.samproplus.KidsLiveTVActivity;
import com.mk.dev.samproplus.R;

import app.tv.model.KidsCategory;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class KidsLiveTVCategoriesCallback implements Callback<List<KidsCategory>> {
    public final KidsLiveTVActivity activity;

    public KidsLiveTVCategoriesCallback(KidsLiveTVActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<List<KidsCategory>> call, Response<List<KidsCategory>> response) {
        // Retrofit gives a null body on a non-2xx status; that case is dropped silently, with no
        // toast and no loadChannels.
        if (response.body() != null) activity.loadChannels(response.body());
    }

    @Override
    public void onFailure(Call<List<KidsCategory>> call, Throwable t) {
        Toast.makeText(activity, R.string.no_connection, Toast.LENGTH_SHORT).show();
    }
}
