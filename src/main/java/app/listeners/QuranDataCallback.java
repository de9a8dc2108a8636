/*
 * Retrofit callback for the Quran list: a response stores its body in the activity and hands it to
 * QuranActivity.showItems.
 */
package app.listeners;

import android.view.View;

import app.tv.model.QuranItem;
import com.mk.dev.samproplus.QuranActivity;
import com.mk.dev.samproplus.R;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QuranDataCallback implements Callback<List<QuranItem>> {
    public final QuranActivity activity;

    public QuranDataCallback(QuranActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<List<QuranItem>> call, Response<List<QuranItem>> response) {
        // Stored before showItems runs; for a non-2xx response Retrofit's body() is null, and that
        // null is both stored and passed on as it is.
        activity.items = response.body();
        QuranActivity.showItems(activity,response.body());
    }

    /**
     * Failure keeps the items, hides the progress bar and says the list did not load.
     */
    @Override
    public void onFailure(Call<List<QuranItem>> call, Throwable t) {
        // items is not touched here, so a list loaded earlier stays in the activity.
        activity.progressBar.setVisibility(View.GONE);
        activity.showMessage(activity.getString(R.string.load_failed));
    }
}
