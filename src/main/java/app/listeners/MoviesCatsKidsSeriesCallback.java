package app.listeners;

import android.content.Intent;

import com.mk.dev.samproplus.EpisodesKidsActivity;
import com.mk.dev.samproplus.MoviesCatsKidsActivity;

import app.tv.model.Serie;

import java.util.List;

public class MoviesCatsKidsSeriesCallback implements r.d<List<Serie>> {
    public final MoviesCatsKidsActivity activity;

    public MoviesCatsKidsSeriesCallback(MoviesCatsKidsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(r.b<List<Serie>> call, r.n_2<List<Serie>> response) {
        if (response.b != null && !response.b.isEmpty()) activity.startActivity(
                new Intent(activity, EpisodesKidsActivity.class).putExtra("serieId", response.b.get(0).getId()));
    }

    @Override
    public void b(r.b<List<Serie>> call, Throwable t) {
    }
}
