package com.mk.dev.samproplus;

import app.movies.ui.KidsEpisodeAdapter;
import app.tv.model.Episode;

import java.util.List;

/**
 * The kids series screen (extra "serieId"): as SerieDetailsActivity, episodes in KidsEpisodeAdapter.
 */
public class EpisodesKidsActivity extends SerieDetailsActivity {
    @Override
    public void showEpisodes(List<Episode> episodes) {
        episodesList.setAdapter(new KidsEpisodeAdapter(episodes, this));
    }
}
