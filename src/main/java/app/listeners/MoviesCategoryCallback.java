package app.listeners;

import android.view.View;

import com.mk.dev.samproplus.MoviesActivity;

import app.tv.model.KidsCategory;

import java.util.List;

public class MoviesCategoryCallback implements r.d<List<KidsCategory>> {
    public final MoviesActivity activity;

    public MoviesCategoryCallback(MoviesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(r.b<List<KidsCategory>> call, r.n_2<List<KidsCategory>> response) {
        if (response.b != null) activity.showCategories(response.b);
        else activity.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void b(r.b<List<KidsCategory>> call, Throwable t) {
        activity.progressBar.setVisibility(View.GONE);
    }
}
