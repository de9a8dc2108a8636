/*
 * Click handler holding one season string, fixed at construction, which is passed to loadSeason on
 * each tap.
 */
package app.listeners;

import android.view.View;

import com.mk.dev.samproplus.SerieDetailsActivity;

public final class SerieSeasonClickListener implements View.OnClickListener {
    public final SerieDetailsActivity activity;
    public final String season;

    public SerieSeasonClickListener(SerieDetailsActivity activity, String season) {
        this.activity = activity;
        this.season = season;
    }

    @Override
    public final void onClick(View v) {
        activity.loadSeason(season);
    }
}
