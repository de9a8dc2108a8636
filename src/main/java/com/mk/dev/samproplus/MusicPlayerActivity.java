/*
 * Music player. onCreate turns the "tracks" extra into a playlist of MediaItems, starts one
 * ExoPlayer at the "position" extra, and hands the track list to MusicPlaylistEventListener.
 * stopPlayback and onDestroy release the players when the screen is destroyed.
 */
package com.mk.dev.samproplus;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;

import app.listeners.MusicPlaylistEventListener;
import app.tv.model.MusicItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Plays the list of tracks from the clicked one (extras "tracks" and "position"); media ids are
 * the 1-based positions MusicPlaylistEventListener maps back to tracks.
 */
public class MusicPlayerActivity extends Activity {
    public ImageView coverImage;
    public TextView titleText;
    public ImageView loadingIndicator;
    public ImageView playIndicator;
    public View loadingView;
    public PlayerView playerView;
    public SimpleExoPlayer player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_music_player);
        coverImage = findViewById(R.id.player_cover);
        titleText = findViewById(R.id.player_title);
        loadingIndicator = findViewById(R.id.loading_indicator);
        playIndicator = findViewById(R.id.play_indicator);
        loadingView = findViewById(R.id.loading_view);
        playerView = findViewById(R.id.player_view);

        ArrayList<MusicItem> tracks = getIntent().getParcelableArrayListExtra("tracks");
        List<MediaItem> items = new ArrayList<>();
        for (int i = 0; i < tracks.size(); i++) {
            // Example: the third track, index 2, gets media id "3".
            items.add(new MediaItem.Builder().setUri(tracks.get(i).getUrl()).setMediaId(String.valueOf(i + 1)).build());
        }
        player = ExoPlayerFactory.newSimpleInstance(this);
        playerView.setPlayer(player);
        // Attached before the items are set and prepared, so the listener also receives the events
        // for the first item.
        player.addListener(new MusicPlaylistEventListener(this, tracks));
        // Starts at the "position" extra, 0 when absent, from 0 ms into that track.
        player.setMediaItems(items, getIntent().getIntExtra("position", 0), 0);
        player.prepare();
        player.setPlayWhenReady(true);
    }

    /**
     * Pauses, releases and clears the field, so a second call finds null and does nothing.
     */
    public void stopPlayback() {
        if (player != null) {
            player.setPlayWhenReady(false);
            player.release();
            player = null;
        }
    }

    @Override
    protected void onDestroy() {
        // After an error the view holds the fallback player, not player.
        if (playerView.getPlayer() != player) playerView.getPlayer().release();
        // Must follow the comparison above. Once player is null, a player still held by the view
        // would compare unequal and be released again.
        stopPlayback();
        super.onDestroy();
    }
}
