package app.listeners;

import android.view.View;

import app.tv.model.KidsCategory;
import com.mk.dev.samproplus.MusicActivity;

import java.util.List;

public class MusicCategoryCallback implements r.d<List<KidsCategory>> {
    public final MusicActivity activity;

    public MusicCategoryCallback(MusicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(r.b<List<KidsCategory>> call, r.n_2<List<KidsCategory>> response) {
        if (response.b != null && !response.b.isEmpty()) activity.showCategories(response.b);
        else activity.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void b(r.b<List<KidsCategory>> call, Throwable t) {
        activity.progressBar.setVisibility(View.GONE);
    }
}
