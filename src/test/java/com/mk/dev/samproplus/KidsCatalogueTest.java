/*
 * Drives the kids catalogue from the screen down to playback. One test goes from a movie category
 * to its movies and plays one. The other goes from a series to a season's episodes and plays one.
 * It borrows the `MoviesTest` helpers: `item` to pick a list row, `started` to read the launched
 * intent, `loaded` to check an image, and the `CLIP` url. Each test asserts the extras carried by
 * the launching intent, then builds the next screen from that intent.
 */
package com.mk.dev.samproplus;

import static com.mk.dev.samproplus.MoviesTest.CLIP;
import static com.mk.dev.samproplus.MoviesTest.item;
import static com.mk.dev.samproplus.MoviesTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.movies.ui.KidsEpisodeAdapter;
import app.movies.ui.KidsMovieAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KidsCatalogueTest {
    /**
     * Returns only after both the movie and series adapters are set, so both lists have loaded.
     */
    static MoviesCatsKidsActivity catalogue() {
        TestSupport.prepare(true);
        MoviesCatsKidsActivity a = Robolectric.buildActivity(MoviesCatsKidsActivity.class).setup().get();
        TestSupport.waitFor(() -> a.movieAdapter != null && a.serieAdapter != null);
        return a;
    }

    @Test
    public void kidsCategoryOpensItsMoviesAndAMoviePlays() {
        MoviesCatsKidsActivity a = catalogue();
        // The second category row opens category "6".
        item(a.findViewById(R.id.movie_cats_list), 1).performClick();
        Intent open = started(MoviesKidsActivity.class);
        assertEquals("6", open.getStringExtra("catId"));
        MoviesKidsActivity m = Robolectric.buildActivity(MoviesKidsActivity.class, open).setup().get();
        RecyclerView list = m.findViewById(R.id.kids_movies_list);
        TestSupport.waitFor(() -> list.getAdapter() != null);
        // The second movie row is "Big Laugh".
        KidsMovieAdapter.KidsMovieViewHolder h = (KidsMovieAdapter.KidsMovieViewHolder) list.getChildViewHolder(item(list, 1));
        assertEquals("Big Laugh", h.nameView.getText().toString());
        // Waits for the cover to load before clicking, so image loading has finished when the
        // player starts.
        TestSupport.waitFor(() -> MoviesTest.loaded(h.coverView));
        h.itemView.performClick();
        Intent play = started(KidsVodPlayerActivity.class);
        assertEquals(CLIP, play.getStringExtra("url"));
        assertEquals("Big Laugh", play.getStringExtra("name"));
    }

    /**
     * Counts live threads named "Picasso-Dispatcher"; the test compares counts before and after,
     * rather than absolute values.
     */
    static long imageLoaders() {
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().equals("Picasso-Dispatcher")).count();
    }

    @Test
    public void kidsSeriesOpensItsEpisodesAndAnEpisodePlays() {
        // Taken before the catalogue opens, so any dispatcher thread it starts would raise the
        // count.
        long loaders = imageLoaders();
        MoviesCatsKidsActivity a = catalogue();
        item(a.findViewById(R.id.serie_cats_list), 0).performClick();
        // The rows' images come from the app's one image loader.
        assertEquals(loaders, imageLoaders());
        Intent open = started(EpisodesKidsActivity.class);
        assertEquals("201", open.getStringExtra("serieId"));
        EpisodesKidsActivity e = Robolectric.buildActivity(EpisodesKidsActivity.class, open).setup().get();
        LinearLayout seasons = e.findViewById(R.id.seasons_layout);
        // Series "201" has two seasons, so two buttons appear once the info arrives.
        TestSupport.waitFor(() -> seasons.getChildCount() == 2);
        seasons.getChildAt(0).performClick();
        TestSupport.waitFor(() -> e.episodesList.getAdapter() != null);
        // The episode list is read through the screen's public field rather than by view id.
        KidsEpisodeAdapter.KidsEpisodeHolder h = (KidsEpisodeAdapter.KidsEpisodeHolder) e.episodesList.getChildViewHolder(item(e.episodesList, 1));
        // The second episode is labelled "02".
        assertEquals("02", h.nameView.getText().toString());
        h.itemView.performClick();
        Intent play = started(KidsVodPlayerActivity.class);
        assertEquals(CLIP, play.getStringExtra("url"));
        // Episodes start the player with "show" set to true.
        assertTrue(play.getBooleanExtra("show", false));
    }
}
