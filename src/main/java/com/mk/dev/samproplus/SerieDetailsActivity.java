/*
 * Shows one series, named by the extra "serieId": its details, one button per season, and the
 * episodes of the chosen season. `onCreate` reads the stored token and sends the info request only
 * when a network is available; otherwise it shows a closable alert. `showInfo` fills the header
 * and builds the season buttons. Each button carries its season number as a string, and
 * `loadSeason` requests that season with the same token and series id. `showEpisodes` puts a list
 * into the five-column grid.
 */
package com.mk.dev.samproplus;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mk.dev.samproplus.utils.SamClient;
import com.mk.dev.samproplus.utils.SamInterface;

import app.common.util.Utils;
import app.listeners.SerieDetailsDismissClickListener;
import app.listeners.SerieEpisodesCallback;
import app.listeners.SerieInfoCallback;
import app.listeners.SerieSeasonClickListener;
import app.movies.ui.EpisodeAdapter;
import app.tv.model.Episode;
import app.tv.model.SerieDetails;

import i.h.a.t;
import i.h.a.x;

import java.util.List;

/**
 * A series (extra "serieId"): its info, one button per season, the chosen season's episodes.
 */
public class SerieDetailsActivity extends Activity {
    public String token;
    public String serieId;
    public RecyclerView episodesList;
    public Dialog dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_serie_details);
        // Null if the device never registered; it is sent as is.
        token = getSharedPreferences("MyPrefs", MODE_PRIVATE).getString("TOKEN", null);
        serieId = getIntent().getStringExtra("serieId");
        episodesList = findViewById(R.id.episodes_list);
        // Five episodes per grid row.
        episodesList.setLayoutManager(new GridLayoutManager(this, 5));
        // Without a network no request is made, so the screen shows only the alert.
        if (Utils.isNetworkAvailable(getApplicationContext())) {
            SamClient.getRetrofit().create(SamInterface.class).doGetSerieInfo(token, serieId, null)
                    .enqueue(new SerieInfoCallback(this));
        } else showAlert(getString(R.string.no_connection));
    }

    public void showInfo(SerieDetails d) {
        ((TextView) findViewById(R.id.serie_name)).setText(d.getName());
        ((TextView) findViewById(R.id.serie_info)).setText(d.getGenre() + " | " + d.getRating() + " | " + d.getReleaseDate());
        ((TextView) findViewById(R.id.serie_plot)).setText(d.getPlot());
        String cover = d.getCover();
        // An empty cover string is passed as null, which lets the series placeholder set on the
        // next lines take over.
        x load = t.h(this).d(cover == null || cover.isEmpty() ? null : cover);
        load.e(R.drawable.series_default);
        load.a(R.drawable.series_default);
        load.c((ImageView) findViewById(R.id.serie_cover), null);
        LinearLayout seasons = findViewById(R.id.seasons_layout);
        // The season count comes as a string: "2" yields two buttons, "0" yields none, and a
        // non-numeric value throws `NumberFormatException`.
        int count = Integer.parseInt(d.getSeasons());
        // Seasons are numbered from 1, so the first button requests season "1".
        for (int i = 1; i <= count; i++) {
            Button b = new Button(this);
            b.setText(getString(R.string.season, i));
            // The season goes as a string, as `loadSeason` passes it straight into the request.
            b.setOnClickListener(new SerieSeasonClickListener(this, String.valueOf(i)));
            seasons.addView(b);
        }
    }

    /**
     * Every click sends a new request, even for the season already shown.
     */
    public void loadSeason(String season) {
        SamClient.getRetrofit().create(SamInterface.class).doGetSerieEpisodes(token, serieId, season, null)
                .enqueue(new SerieEpisodesCallback(this));
    }

    public void showEpisodes(List<Episode> episodes) {
        // A new adapter replaces the previous season's list.
        episodesList.setAdapter(new EpisodeAdapter(episodes, this));
    }

    public void showAlert(String msg) {
        dialog = Utils.dialog(this, msg);
        // Only the cancel button stays visible, so the alert can only be closed.
        dialog.findViewById(R.id.btn_validate).setVisibility(View.GONE);
        dialog.findViewById(R.id.btn_cancel).setOnClickListener(new SerieDetailsDismissClickListener(this));
        dialog.show();
    }
}
