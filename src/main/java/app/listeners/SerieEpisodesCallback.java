package app.listeners;

import com.mk.dev.samproplus.SerieDetailsActivity;

import app.tv.model.Episode;

import java.util.List;

public class SerieEpisodesCallback implements r.d<List<Episode>> {
    public final SerieDetailsActivity activity;

    public SerieEpisodesCallback(SerieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(r.b<List<Episode>> call, r.n_2<List<Episode>> response) {
        if (response.b != null) activity.showEpisodes(response.b);
    }

    @Override
    public void b(r.b<List<Episode>> call, Throwable t) {
    }
}
