package app.listeners;

import android.view.View;

import com.mk.dev.samproplus.MusicActivity;
import com.mk.dev.samproplus.R;

import app.tv.model.MusicItem;

import app.common.util.Utils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles a music list response. The list is shown only while isNetworkAvailable is true.
 */
public class MusicListCallback implements Callback<List<MusicItem>> {

    public final MusicActivity activity;

    public MusicListCallback(MusicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<List<MusicItem>> call, Response<List<MusicItem>> response) {
        // When isNetworkAvailable is false at delivery, only the no_connection alert is shown.
        if (Utils.isNetworkAvailable(activity.getApplicationContext())) {
            // A null body (an error status) hides the progress bar and says the list did not load.
            if (response.body() != null) {
                activity.progressBar.setVisibility(View.GONE);
                MusicActivity.showMusicList(activity, response.body());
            } else {
                activity.progressBar.setVisibility(View.GONE);
                activity.showAlert(activity.getString(R.string.load_failed));
            }
        } else activity.showAlert(activity.getString(R.string.no_connection));
    }

    /**
     * Failure hides the progress bar and says the list did not load.
     */
    @Override
    public void onFailure(Call<List<MusicItem>> call, Throwable t) {
        activity.progressBar.setVisibility(View.GONE);
        activity.showAlert(activity.getString(R.string.load_failed));
    }
}
