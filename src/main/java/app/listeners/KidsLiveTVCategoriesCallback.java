package app.listeners;

import android.widget.Toast;

import com.mk.dev.samproplus.KidsLiveTVActivity;
import com.mk.dev.samproplus.R;

import app.tv.model.KidsCategory;

import java.util.List;

public class KidsLiveTVCategoriesCallback implements r.d<List<KidsCategory>> {
    public final KidsLiveTVActivity activity;

    public KidsLiveTVCategoriesCallback(KidsLiveTVActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(r.b<List<KidsCategory>> call, r.n_2<List<KidsCategory>> response) {
        if (response.b != null) activity.loadChannels(response.b);
    }

    @Override
    public void b(r.b<List<KidsCategory>> call, Throwable t) {
        Toast.makeText(activity, R.string.no_connection, Toast.LENGTH_SHORT).show();
    }
}
