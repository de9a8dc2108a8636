/*
 * Ties a kids live TV player to its activity: shows a loading view until playback is ready and
 * restarts the player on any error.
 */
package app.listeners;

import android.view.View;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.mk.dev.samproplus.KidsLiveTVActivity;

public class KidsLiveTVPlayerListener implements Player.EventListener {
    public final KidsLiveTVActivity activity;

    public KidsLiveTVPlayerListener(KidsLiveTVActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        // Every state other than READY (idle, buffering, ended) shows the view; GONE also frees
        // its layout space.
        if (playbackState == Player.STATE_READY) {
            activity.loadingView.setVisibility(View.GONE);
        } else {
            activity.loadingView.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onPlayerError(ExoPlaybackException e) {
        // Release comes before start so the failed player is let go first; this listener keeps no
        // retry count, so each error restarts again.
        activity.releasePlayer();
        activity.startPlayer();
    }
}
