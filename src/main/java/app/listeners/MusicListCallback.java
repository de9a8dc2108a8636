package app.listeners;

import android.view.View;

import com.mk.dev.samproplus.MusicActivity;
import com.mk.dev.samproplus.R;

import app.tv.model.MusicItem;

import app.common.util.Utils;

import java.util.List;

/**
 * Handles a music list response. The list is shown only while isNetworkAvailable is true.
 */
public class MusicListCallback implements r.d<List<MusicItem>> {

    public final MusicActivity activity;

    public MusicListCallback(MusicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(r.b<List<MusicItem>> call, r.n_2<List<MusicItem>> response) {
        // When isNetworkAvailable is false at delivery, only the no_connection alert is shown.
        if (Utils.isNetworkAvailable(activity.getApplicationContext())) {
            // A null body (an error status) hides the progress bar and says the list did not load.
            if (response.b != null) {
                activity.progressBar.setVisibility(View.GONE);
                MusicActivity.showMusicList(activity, response.b);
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
    public void b(r.b<List<MusicItem>> call, Throwable t) {
        activity.progressBar.setVisibility(View.GONE);
        activity.showAlert(activity.getString(R.string.load_failed));
    }
}
