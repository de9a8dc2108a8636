/*
 * Shows the music player's loading view in every playback state but READY, using INVISIBLE so the
 * view keeps its layout space.
 */
package app.listeners;

import android.view.View;

import com.google.android.exoplayer2.Player;
import com.mk.dev.samproplus.MusicPlayerActivity;

public class MusicPlayerEventListener implements Player.EventListener {
    public final MusicPlayerActivity activity;

    public MusicPlayerEventListener(MusicPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        if (playbackState == Player.STATE_READY) {
            activity.loadingView.setVisibility(View.INVISIBLE);
        } else {
            activity.loadingView.setVisibility(View.VISIBLE);
        }
    }
}
