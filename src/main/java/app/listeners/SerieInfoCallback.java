package app.listeners;

import com.mk.dev.samproplus.SerieDetailsActivity;

import app.tv.model.SerieDetails;

import java.util.List;

public class SerieInfoCallback implements r.d<List<SerieDetails>> {
    public final SerieDetailsActivity activity;

    public SerieInfoCallback(SerieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(r.b<List<SerieDetails>> call, r.n_2<List<SerieDetails>> response) {
        if (response.b != null && !response.b.isEmpty()) activity.showInfo(response.b.get(0));
    }

    @Override
    public void b(r.b<List<SerieDetails>> call, Throwable t) {
    }
}
