/*
 * Keeps the music player screen in step with a playlist player. On each track change it shows the
 * track's cover and name. On each playback state change it toggles the loading and play
 * indicators. On a player error it stops playback and starts a new player on a bundled raw sound.
 * Tracks are found by each media item's mediaId.
 */
package app.listeners;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.RawResourceDataSource;
import com.mk.dev.samproplus.MusicPlayerActivity;
import com.mk.dev.samproplus.R;

import app.tv.model.MusicItem;

import i.h.a.t;
import i.h.a.x;

import java.util.ArrayList;

public class MusicPlaylistEventListener implements Player.EventListener {

    public final MusicPlayerActivity activity;
    /**
     * Holds MusicItem objects; position i holds the track whose mediaId is i + 1.
     */
    public final ArrayList tracks;

    public MusicPlaylistEventListener(MusicPlayerActivity activity, ArrayList tracks) {
        this.activity = activity;
        this.tracks = tracks;
    }

    @Override
    public void onMediaItemTransition(MediaItem mediaItem, int reason) {
        t imageLoader = t.h(activity.getApplicationContext());
        // mediaId is a 1-based decimal index into tracks, so mediaId "3" reads tracks.get(2); a
        // non-numeric id throws NumberFormatException, and 0 or a value above tracks.size() throws
        // IndexOutOfBoundsException.
        x request = imageLoader.d(
                ((MusicItem) tracks.get(Integer.parseInt(mediaItem.mediaId) - 1)).getCover());
        request.e(R.drawable.music_default);
        request.a(R.drawable.music_default);
        request.c(activity.coverImage, null);
        // Uses the same 1-based mediaId lookup as the cover, so both always describe the same
        // track.
        activity.titleText.setText(((MusicItem) tracks.get(Integer.parseInt(mediaItem.mediaId) - 1)).getName());
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        // Stop playback and play the bundled fallback sound instead
        activity.stopPlayback();
        activity.playIndicator.setVisibility(View.INVISIBLE);
        // The replacement is a new, separate player instance, and the listener added to it below
        // is MusicPlayerEventListener, so its later events do not come back to this class.
        SimpleExoPlayer player = ExoPlayerFactory.newSimpleInstance(activity);
        // The raw resource URI is read through DefaultDataSourceFactory and parsed with the
        // default extractors when the source is prepared.
        Uri uri = RawResourceDataSource.buildRawResourceUri(R.raw.down);
        player.prepare(new ExtractorMediaSource(uri, new DefaultDataSourceFactory(activity, "SamProPlusJ-v1.0.0", null), new DefaultExtractorsFactory(), null,
                null));
        // The player is attached to playerView and set to play when ready, so the sound starts as
        // soon as preparation finishes.
        activity.playerView.setPlayer(player);
        player.setPlayWhenReady(true);
        player.addListener(new MusicPlayerEventListener(activity));
    }

    @Override
    public void onPlaybackStateChanged(int state) {
        ImageView indicator;
        // Buffering shows loadingIndicator and ready hides both indicators. Ended changes nothing,
        // and any other state shows playIndicator.
        if (state != Player.STATE_BUFFERING) {
            if (state == Player.STATE_READY) {
                activity.playIndicator.setVisibility(View.INVISIBLE);
                activity.loadingIndicator.setVisibility(View.INVISIBLE);
                return;
            }
            if (state == Player.STATE_ENDED) {
                return;
            }
            // ExoPlayer has four playback states, so the only state that reaches here is
            // STATE_IDLE.
            indicator = activity.playIndicator;
        } else {
            indicator = activity.loadingIndicator;
        }
        indicator.setVisibility(View.VISIBLE);
    }

}
