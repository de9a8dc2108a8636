/*
 * Retrofit callback bound to one LiveTVActivity; the alert text is the localized no_connection
 * string, fetched from the activity when the failure arrives.
 */
package app.listeners;

import com.mk.dev.samproplus.LiveTVActivity;
import com.mk.dev.samproplus.R;

import app.tv.model.KidsCategory;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the live categories; a failed call shows the no_connection alert.
 */
public class LiveTvCategoriesCallback implements Callback<List<KidsCategory>> {
    public final LiveTVActivity activity;

    public LiveTvCategoriesCallback(LiveTVActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<List<KidsCategory>> call, Response<List<KidsCategory>> response) {
        // A non-2xx status gives a null body and is dropped: unlike a transport failure, it shows
        // no alert and leaves the categories unchanged.
        if (response.body() != null) activity.showCategories(response.body());
    }

    @Override
    public void onFailure(Call<List<KidsCategory>> call, Throwable t) {
        activity.showAlert(activity.getString(R.string.no_connection));
    }
}
