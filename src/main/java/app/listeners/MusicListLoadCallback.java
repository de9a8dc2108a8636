/*
 * Stores a music list response on activity.musicItems and shows it. On a transport failure it
 * hides the progress bar and shows load_failed.
 */
package app.listeners;

import android.view.View;

import com.mk.dev.samproplus.MusicActivity;
import com.mk.dev.samproplus.R;

import app.tv.model.MusicItem;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MusicListLoadCallback implements Callback<List<MusicItem>> {

    public final MusicActivity activity;

    public MusicListLoadCallback(MusicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<List<MusicItem>> call, Response<List<MusicItem>> response) {
        // The list is stored before display, so the activity holds the same list it shows; an
        // error status gives a null body, which is stored and passed on unchanged.
        activity.musicItems = response.body();
        MusicActivity.showMusicList(activity, response.body());
    }

    @Override
    public void onFailure(Call<List<MusicItem>> call, Throwable t) {
        activity.progressBar.setVisibility(View.GONE);
        activity.showAlert(activity.getString(R.string.load_failed));
    }
}
