package app.listeners;

import com.mk.dev.samproplus.LiveTVActivity;
import com.mk.dev.samproplus.R;

import app.tv.model.KidsCategory;

import java.util.List;

/**
 * Shows the live categories; a failed call shows the no_connection alert.
 */
public class LiveTvCategoriesCallback implements r.d<List<KidsCategory>> {
    public final LiveTVActivity activity;

    public LiveTvCategoriesCallback(LiveTVActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(r.b<List<KidsCategory>> call, r.n_2<List<KidsCategory>> response) {
        if (response.b != null) activity.showCategories(response.b);
    }

    @Override
    public void b(r.b<List<KidsCategory>> call, Throwable t) {
        activity.showAlert(activity.getString(R.string.no_connection));
    }
}
