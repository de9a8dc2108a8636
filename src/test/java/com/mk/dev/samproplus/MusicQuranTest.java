/*
 * Robolectric tests for the Music and Quran screens: categories, their track lists, and what
 * playback does with a clicked item. The music helper opens Music, waits for the first category's
 * tracks and optionally switches to Classic; play then clicks a row and builds MusicPlayerActivity
 * from the recorded intent, so the three music tests share one path. A track the server lacks
 * makes the player fall back to a bundled sound, and a refused Quran request ends in a toast.
 */
package com.mk.dev.samproplus;

import static com.mk.dev.samproplus.MoviesTest.CLIP;
import static com.mk.dev.samproplus.MoviesTest.item;
import static com.mk.dev.samproplus.MoviesTest.loaded;
import static com.mk.dev.samproplus.MoviesTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import app.movies.ui.MusicAdapter;
import app.movies.ui.QuranAdapter;
import app.tv.model.MusicItem;
import app.tv.model.QuranItem;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MusicQuranTest {

    /**
     * Appends ';' after every name, e.g. "Song A;Song B;"; an adapter that is null or of another
     * type gives "", so waiting on this also waits for the adapter.
     */
    static String tracks(RecyclerView list) {
        StringBuilder s = new StringBuilder();
        if (list.getAdapter() instanceof MusicAdapter) for (MusicItem m : ((MusicAdapter) list.getAdapter()).items) s.append(m.getName()).append(';');
        if (list.getAdapter() instanceof QuranAdapter) for (QuranItem q : ((QuranAdapter) list.getAdapter()).items) s.append(q.getName()).append(';');
        return s.toString();
    }

    /** Opens Music and checks its categories and first tracks; then may select Classic. */
    static MusicActivity music(boolean classic) {
        TestSupport.prepare(true);
        MusicActivity a = Robolectric.buildActivity(MusicActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.music_list);
        // The list shows the first category (Pop) without any click.
        TestSupport.waitFor(() -> tracks(list).equals("Song A;Song B;"));
        assertEquals("Pop", a.categoryAdapter.items.get(0).getName());
        assertEquals("Classic", a.categoryAdapter.items.get(1).getName());
        assertEquals(View.GONE, a.progressBar.getVisibility());
        if (classic) {
            ListView cats = a.findViewById(R.id.music_cats);
            // The click shows the progress bar at once, before the new tracks arrive, and hides it
            // again after.
            cats.performItemClick(cats.getChildAt(1), 1, 1);
            assertEquals(View.VISIBLE, a.progressBar.getVisibility());
            TestSupport.waitFor(() -> tracks(list).equals("Piece C;Piece D;"));
            assertEquals(View.GONE, a.progressBar.getVisibility());
        }
        return a;
    }

    /**
     * Clicking a row records a MusicPlayerActivity start; Robolectric does not create it, so it is
     * built from that intent.
     */
    static MusicPlayerActivity play(MusicActivity a, int position) {
        item(a.findViewById(R.id.music_list), position).performClick();
        return Robolectric.buildActivity(MusicPlayerActivity.class, started(MusicPlayerActivity.class)).setup().get();
    }

    @Test
    public void musicListsCategoriesAndTheirTracks() {
        music(true);
    }

    @Test
    public void clickedTrackPlaysWithItsCoverAndTitle() {
        // Position 1 of Pop is "Song B", whose media id is "2".
        MusicPlayerActivity p = play(music(false), 1);
        TestSupport.waitFor(() -> p.player.getPlaybackState() == Player.STATE_READY);
        assertEquals("Song B", p.titleText.getText().toString());
        assertEquals("2", p.player.getCurrentMediaItem().mediaId);
        assertEquals(CLIP, p.player.getCurrentMediaItem().uri.toString());
        // Once ready, both the play and loading indicators are hidden.
        assertEquals(View.INVISIBLE, p.playIndicator.getVisibility());
        assertEquals(View.INVISIBLE, p.loadingIndicator.getVisibility());
        // Picasso batches its results 200 ms later on the clock, which runs only when advanced.
        TestSupport.waitFor(() -> {
            // Adds 100 ms per round on top of loaded's own 250 ms, so the clock keeps moving while
            // the cover is awaited.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return loaded(p.coverImage);
        });
    }

    @Test
    public void missingTrackFallsBackToBundledSound() {
        // The second Classic track, "Piece D", is one the server does not have.
        MusicPlayerActivity p = play(music(true), 1);
        // After the load fails, the activity drops its player field and the view gets a separate
        // player for the bundled sound.
        TestSupport.waitFor(() -> p.player == null);
        SimpleExoPlayer fallback = p.playerView.getPlayer();
        assertEquals("rawresource:///" + R.raw.down, fallback.getCurrentMediaItem().uri.toString());
        TestSupport.waitFor(() -> fallback.getPlaybackState() == Player.STATE_READY);
        assertEquals("Piece D", p.titleText.getText().toString());
        assertEquals(View.INVISIBLE, p.playIndicator.getVisibility());
        assertEquals(View.INVISIBLE, p.loadingView.getVisibility());
    }

    @Test
    public void quranListsCategoriesAndItemsAndAnItemPlays() {
        TestSupport.prepare(true);
        QuranActivity a = Robolectric.buildActivity(QuranActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.quran_list);
        // Quran items go through the same tracks helper, since it also reads QuranAdapter.
        TestSupport.waitFor(() -> tracks(list).equals("Surah 1;Surah 2;"));
        assertEquals("Reciter B", a.categoryAdapter.items.get(1).getName());
        ListView cats = a.findViewById(R.id.quran_cats);
        // The second reciter's items replace the list.
        cats.performItemClick(cats.getChildAt(1), 1, 1);
        TestSupport.waitFor(() -> tracks(list).equals("Surah 3;Surah 4;"));
        assertEquals(View.GONE, a.progressBar.getVisibility());
        item(list, 0).performClick();
        Intent i = started(VodPlayerActivity.class);
        assertEquals(CLIP, i.getStringExtra("url"));
        assertEquals("Surah 3", i.getStringExtra("name"));
        // A refused call ends the loading and says so.
        a.token = "bad-token";
        cats.performItemClick(cats.getChildAt(0), 0, 0);
        TestSupport.waitFor(() -> a.progressBar.getVisibility() == View.GONE);
        assertEquals(a.getString(R.string.load_failed), ShadowToast.getTextOfLatestToast());
    }
}
