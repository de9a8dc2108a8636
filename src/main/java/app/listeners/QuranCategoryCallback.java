package app.listeners;

import android.view.View;

import app.tv.model.KidsCategory;
import com.mk.dev.samproplus.QuranActivity;

import java.util.List;

public class QuranCategoryCallback implements r.d<List<KidsCategory>> {
    public final QuranActivity activity;

    public QuranCategoryCallback(QuranActivity activity) {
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
