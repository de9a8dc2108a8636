/*
 * Tests for the two video players: VodPlayerActivity remembering the position per URL and offering
 * to resume, and KidsLiveTVActivity switching channels and recreating its player when media is
 * missing. The vod test reuses one controller variable over three runs of the same URL, so the
 * saved position from one run is what the next run resumes from or replaces. The kids helper
 * starts the screen signed in and waits for its player.
 */
package com.mk.dev.samproplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    /**
     * Also the SharedPreferences key under which the played position of this URL is stored.
     */
    static final String CLIP = "http://127.0.0.1:8089/files/clip.mp4";

    /**
     * setup() runs create through resume, so the player already exists when this returns.
     */
    static ActivityController<VodPlayerActivity> vod() {
        return Robolectric.buildActivity(VodPlayerActivity.class,
                new Intent().putExtra("url", CLIP).putExtra("name", "Clip")).setup();
    }

    /**
     * While the resume dialog is up, the player is detached from the view and paused; after a
     * button click and idling the looper, the view gets the same player back.
     */
    static Dialog answer(VodPlayerActivity a, int button) {
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertNull(a.playerView.getPlayer());
        assertFalse(a.player.getPlayWhenReady());
        d.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(d.isShowing());
        assertSame(a.player, a.playerView.getPlayer());
        return d;
    }

    @Test
    public void vodPlayerOffersResumeWhereLeft() {
        TestSupport.prepare(true);
        ActivityController<VodPlayerActivity> c = vod();
        VodPlayerActivity a = c.get();
        // The first run has no stored position, so no resume dialog appears.
        assertNull(ShadowDialog.getLatestDialog());
        TestSupport.waitFor(() -> a.player.getPlaybackState() == Player.STATE_READY);
        assertSame(a.player, a.playerView.getPlayer());
        assertTrue(a.player.getPlayWhenReady());
        a.playerView.performClick();
        assertTrue(a.playerView.e());
        a.playerView.performClick();
        assertFalse(a.playerView.e());
        // Stopping saves the position under the URL; it may have moved past 60 s, hence the >=
        // check.
        a.player.seekTo(60_000);
        c.pause().stop();
        long kept = a.prefs.getLong(CLIP, 0);
        assertTrue(kept >= 60_000);

        c = vod();
        VodPlayerActivity b = c.get();
        // The second run starts at the stored position before the dialog is answered.
        assertEquals(kept, b.player.getCurrentPosition());
        // Validating resumes playback from the stored position.
        answer(b, R.id.btn_validate);
        assertTrue(b.player.getPlayWhenReady());
        assertTrue(b.player.getCurrentPosition() >= kept);
        c.pause().stop();

        c = vod();
        VodPlayerActivity r = c.get();
        // Cancelling restarts from zero.
        answer(r, R.id.btn_cancel);
        // Restarted from zero and playing, so the position has moved on a little.
        assertTrue(r.player.getCurrentPosition() < 1_000);
        assertTrue(r.player.getPlayWhenReady());
        assertTrue(r.resumeHandled);
        c.pause().stop();
        // The stop replaces the 60 s entry with the new short position.
        assertTrue(r.prefs.getLong(CLIP, -1) < 1_000);
    }

    /**
     * The player is created only after the channels load, hence the wait.
     */
    static ActivityController<KidsLiveTVActivity> kids(Intent intent) {
        TestSupport.prepare(true);
        ActivityController<KidsLiveTVActivity> c = Robolectric.buildActivity(KidsLiveTVActivity.class, intent).setup();
        TestSupport.waitFor(() -> c.get().player != null);
        return c;
    }

    @Test
    public void kidsLiveTvPlaysClickedChannel() {
        ActivityController<KidsLiveTVActivity> c = kids(new Intent());
        KidsLiveTVActivity a = c.get();
        assertEquals(2, a.channels.size());
        TestSupport.waitFor(() -> a.loadingView.getVisibility() == View.GONE);
        // With no chId extra the first channel plays.
        assertEquals(CLIP, a.player.getCurrentMediaItem().uri.toString());
        assertSame(a.player, a.playerView.getPlayer());

        ((ListView) a.findViewById(R.id.ch_list)).performItemClick(null, 1, 1);
        assertEquals(1, a.adapter.selectedPosition);
        assertEquals(View.VISIBLE, a.loadingView.getVisibility());
        assertEquals(a.channels.get(1).getUrl(), a.player.getCurrentMediaItem().uri.toString());
        c.pause().stop();
    }

    @Test
    public void missingMediaRestartsKidsPlayer() {
        // Channel "402" points to media the server does not have.
        ActivityController<KidsLiveTVActivity> c = kids(new Intent().putExtra("chId", "402"));
        KidsLiveTVActivity a = c.get();
        SimpleExoPlayer first = a.player;
        assertTrue(first.getCurrentMediaItem().uri.toString().endsWith("/gone.mp4"));
        // On the failure the activity replaces the player with a new one on the same URL and shows
        // loading again.
        TestSupport.waitFor(() -> a.player != first);
        assertNotSame(first, a.playerView.getPlayer());
        assertTrue(a.player.getCurrentMediaItem().uri.toString().endsWith("/gone.mp4"));
        assertEquals(View.VISIBLE, a.loadingView.getVisibility());
        c.pause().stop();
    }
}
