package app.listeners;

import android.view.View;

import com.mk.dev.samproplus.MusicActivity;
import com.mk.dev.samproplus.R;

import app.tv.model.MusicItem;

import java.util.List;

/**
 * Keeps the response list on the activity before rendering it. Failure only hides the progress
 * bar.
 */
public class MusicListLoadCallback implements r.d<List<MusicItem>> {

    public final MusicActivity activity;

    public MusicListLoadCallback(MusicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(r.b<List<MusicItem>> call, r.n_2<List<MusicItem>> response) {
        activity.musicItems = response.b;
        MusicActivity.showMusicList(activity, response.b);
    }

    @Override
    public void b(r.b<List<MusicItem>> call, Throwable t) {
        activity.progressBar.setVisibility(View.GONE);
        activity.showAlert(activity.getString(R.string.load_failed));
    }
}
