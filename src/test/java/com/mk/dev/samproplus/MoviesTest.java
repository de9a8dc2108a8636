/*
 * Robolectric tests for the movie, series and offline screens: each test calls TestSupport.prepare
 * to sign in against the local API server, builds a screen, and then checks its lists, covers,
 * detail text and the intents it hands to the player. The screens fill in asynchronously, so every
 * check that needs loaded data goes through TestSupport.waitFor, which idles the main looper until
 * a condition holds or 10 s pass. The static helpers item, started, loaded and CLIP are reused by
 * MusicQuranTest through static imports.
 */
package com.mk.dev.samproplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import app.movies.ui.EpisodeAdapter;
import app.movies.ui.MovieAdapter;
import app.tv.model.Movie;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MoviesTest {
    /**
     * Media URL that the server's data gives for movies, trailers, episodes and Quran items;
     * intents handed to the player are compared against it.
     */
    static final String CLIP = "http://127.0.0.1:8089/files/clip.mp4";

    /**
     * A RecyclerView has a holder for a position only once the adapter has bound and laid it out,
     * so the wait makes the second lookup non-null; a list shorter than position + 1 fails after
     * 10 s.
     */
    static View item(RecyclerView list, int position) {
        TestSupport.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The next started activity's intent, which must be of class c. */
    static Intent started(Class<?> c) {
        // A one-element array lets the lambda store the intent, because a lambda can only capture
        // effectively final locals.
        Intent[] i = new Intent[1];
        // getNextStartedActivity removes each intent it returns, so every call sees a later start;
        // an intent for another class fails the assert below instead of being passed over as in
        // StartFlowTest.started.
        TestSupport.waitFor(() -> (i[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        // Needs an explicit intent: a null component would throw here.
        assertEquals(c.getName(), i[0].getComponent().getClassName());
        return i[0];
    }

    /** A cover loaded by the image loader (which delivers in 200 ms batches: let the paused clock run). */
    static boolean loaded(ImageView v) {
        // Each call moves the clock on 250 ms, so repeating loaded inside waitFor keeps time
        // advancing until a delivery arrives.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        // The placeholder drawable or a null drawable both count as not loaded; only the loader's
        // own drawable class passes.
        return v.getDrawable() != null && v.getDrawable().getClass().getSimpleName().equals("PicassoDrawable");
    }

    /**
     * Joins names in adapter order with no trailing separator, e.g. "Fast Road;Lost Key", unlike
     * MusicQuranTest.tracks.
     */
    static String names(RecyclerView grid) {
        return ((MovieAdapter) grid.getAdapter()).items.stream().map(Movie::getName).collect(Collectors.joining(";"));
    }

    @Test
    public void moviesShowCategoriesAndTheirMoviesAndCovers() {
        TestSupport.prepare(true);
        MoviesActivity a = Robolectric.buildActivity(MoviesActivity.class).setup().get();
        RecyclerView grid = a.findViewById(R.id.movies_list);
        // The grid gets its adapter only after the first category's movies arrive.
        TestSupport.waitFor(() -> grid.getAdapter() != null);
        assertEquals("Action", a.categoryAdapter.items.get(0).getName());
        assertEquals("Fast Road;Lost Key", names(grid));
        assertEquals(View.GONE, a.progressBar.getVisibility());
        // A cover loads; a missing one keeps the placeholder.
        MovieAdapter.MovieViewHolder lost = (MovieAdapter.MovieViewHolder) grid.getChildViewHolder(item(grid, 1));
        ImageView cover = ((MovieAdapter.MovieViewHolder) grid.getChildViewHolder(item(grid, 0))).coverView;
        TestSupport.waitFor(() -> loaded(cover));
        // Checked only after the first cover loaded, so the loader has already had time to replace
        // this placeholder if it were going to.
        assertEquals(R.drawable.movies_default, shadowOf(lost.coverView.getDrawable()).getCreatedFromResId());

        ListView cats = a.findViewById(R.id.movies_cats);
        // Selects the second category; the grid's items are replaced asynchronously, so the test
        // waits for the new names.
        cats.performItemClick(cats.getChildAt(1), 1, 1);
        TestSupport.waitFor(() -> names(grid).equals("Funny Day;Big Laugh"));
    }

    @Test
    public void movieDetailsPlayAndTrailerReachThePlayer() {
        TestSupport.prepare(true);
        MoviesActivity a = Robolectric.buildActivity(MoviesActivity.class).setup().get();
        RecyclerView grid = a.findViewById(R.id.movies_list);
        TestSupport.waitFor(() -> grid.getAdapter() != null);
        // Robolectric records the started activity without creating it, so the details screen is
        // built from the recorded intent.
        item(grid, 0).performClick();
        MovieDetailsActivity d = Robolectric.buildActivity(MovieDetailsActivity.class, started(MovieDetailsActivity.class)).setup().get();
        TextView name = d.findViewById(R.id.movie_name);
        TestSupport.waitFor(() -> name.getText().toString().equals("Fast Road"));
        // The info line joins four values from the movie with " | ".
        assertEquals("Action | 7.5 | 2020 | 95", ((TextView) d.findViewById(R.id.movie_info)).getText().toString());
        TestSupport.waitFor(() -> loaded(d.findViewById(R.id.movie_cover)));
        // Play hands the player the movie's URL, name and cover as string extras.
        d.findViewById(R.id.btn_play).performClick();
        Intent play = started(VodPlayerActivity.class);
        assertEquals(CLIP, play.getStringExtra("url"));
        assertEquals("Fast Road", play.getStringExtra("name"));
        assertEquals("http://127.0.0.1:8089/files/red.png", play.getStringExtra("cover"));
        // The trailer uses the same clip; only its URL is checked.
        d.findViewById(R.id.btn_trailer).performClick();
        assertEquals(CLIP, started(VodPlayerActivity.class).getStringExtra("url"));
    }

    @Test
    public void serieListsSeasonsAndEpisodesAndAnEpisodePlays() {
        TestSupport.prepare(true);
        // The series screen is opened directly with the serieId extra, as a click from a list
        // would.
        SerieDetailsActivity s = Robolectric.buildActivity(SerieDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SerieDetailsActivity.class).putExtra("serieId", "201")).setup().get();
        LinearLayout seasons = s.findViewById(R.id.seasons_layout);
        // One child view per season is added to the layout once the series loads.
        TestSupport.waitFor(() -> seasons.getChildCount() == 2);
        assertEquals("The House", ((TextView) s.findViewById(R.id.serie_name)).getText().toString());
        assertEquals("Season 2", ((TextView) seasons.getChildAt(1)).getText().toString());
        // Clicking the second season fills episodesList with that season's episodes.
        seasons.getChildAt(1).performClick();
        TestSupport.waitFor(() -> s.episodesList.getAdapter() != null);
        assertEquals(2, s.episodesList.getAdapter().getItemCount());
        EpisodeAdapter.EpisodeHolder h = (EpisodeAdapter.EpisodeHolder) s.episodesList.getChildViewHolder(item(s.episodesList, 0));
        assertEquals("Episode 01", h.nameView.getText().toString());
        // An episode click passes its name to the player as the title.
        h.itemView.performClick();
        Intent play = started(VodPlayerActivity.class);
        assertEquals(CLIP, play.getStringExtra("url"));
        assertEquals("Episode 01", play.getStringExtra("name"));
    }

    @Test
    public void offlineScreensShowNoConnectionAlert() {
        TestSupport.prepare(true);
        Context app = RuntimeEnvironment.getApplication();
        // With no active network the screens see no connection before loading anything.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // Each screen's setup shows a new dialog, so the latest dialog belongs to the screen just
        // built.
        for (Class<? extends Activity> c : List.of(MoviesActivity.class, SerieDetailsActivity.class, MoviesCatsKidsActivity.class, MoviesKidsActivity.class)) {
            Robolectric.buildActivity(c).setup();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            assertEquals(app.getString(R.string.no_connection), ((TextView) dialog.findViewById(R.id.alert_msg)).getText().toString());
            // The cancel button must dismiss the alert.
            dialog.findViewById(R.id.btn_cancel).performClick();
            assertFalse(dialog.isShowing());
        }
    }
}
