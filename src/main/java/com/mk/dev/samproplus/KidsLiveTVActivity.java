/*
 * Kids live screen. onCreate reads the stored TOKEN and requests the live categories; loadChannels
 * and showChannels take the category and channel results through callbacks given this activity.
 * loadChannels fetches only the first category's channels, and showChannels picks the channel to
 * start with. play swaps in a fresh ExoPlayer for that channel. onStop releases the player and
 * onStart builds a new one for the current channel.
 */
package com.mk.dev.samproplus;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.mk.dev.samproplus.utils.SamClient;
import com.mk.dev.samproplus.utils.SamInterface;

import app.listeners.KidsLiveTVCategoriesCallback;
import app.listeners.KidsLiveTVChannelsCallback;
import app.listeners.KidsLiveTVItemClickListener;
import app.listeners.KidsLiveTVPlayerListener;
import app.movies.ui.LiveChannelAdapter;
import app.tv.model.KidsCategory;
import app.tv.model.LiveChannel;

import java.util.ArrayList;
import java.util.List;

/**
 * The first live category's channels beside an embedded player; the extra chId picks the channel
 * played first, else the first one plays.
 */
public class KidsLiveTVActivity extends Activity {
    /**
     * Shared with LiveChannelAdapter, so the list view shows whatever is appended here.
     */
    public final List<LiveChannel> channels = new ArrayList<>();
    public LiveChannelAdapter adapter;
    public PlayerView playerView;
    public View loadingView;
    public SimpleExoPlayer player;
    public String token;
    /**
     * Index in channels of the channel being played. startPlayer reads it, so play sets it before
     * building the player.
     */
    public int current;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kids_live_tv);
        token = getSharedPreferences("MyPrefs", MODE_PRIVATE).getString("TOKEN", null);
        ListView list = findViewById(R.id.ch_list);
        list.setAdapter(adapter = new LiveChannelAdapter(this, channels));
        list.setOnItemClickListener(new KidsLiveTVItemClickListener(this));
        playerView = findViewById(R.id.player_view);
        loadingView = findViewById(R.id.loading_view);
        api().doGetLiveCategoryList(token, null).enqueue(new KidsLiveTVCategoriesCallback(this));
    }

    /**
     * Builds a SamInterface implementation from the Retrofit instance that SamClient returns, anew
     * on each call.
     */
    public SamInterface api() {
        return SamClient.getRetrofit().create(SamInterface.class);
    }

    public void loadChannels(List<KidsCategory> categories) {
        // An empty category list requests nothing, so no channel list loads and nothing plays.
        if (!categories.isEmpty())
            api().doGetLiveChannelsList(token, categories.get(0).getId(), null)
                    .enqueue(new KidsLiveTVChannelsCallback(this));
    }

    public void showChannels(List<LiveChannel> list) {
        channels.addAll(list);
        int position = 0;
        for (int i = 0; i < channels.size(); i++)
            if (channels.get(i).getId().equals(getIntent().getStringExtra("chId"))) position = i;
        if (!channels.isEmpty()) play(position);
    }

    public void play(int position) {
        current = position;
        adapter.selectedPosition = position;
        adapter.notifyDataSetChanged();
        // The old player is released before a new one is built, so only one plays at a time.
        // releasePlayer skips a null player, so the first play also passes through here.
        releasePlayer();
        startPlayer();
    }

    public void startPlayer() {
        loadingView.setVisibility(View.VISIBLE);
        player = ExoPlayerFactory.newSimpleInstance(this);
        player.addListener(new KidsLiveTVPlayerListener(this));
        player.setMediaItem(MediaItem.fromUri(channels.get(current).getUrl()));
        player.prepare();
        player.setPlayWhenReady(true);
        playerView.setPlayer(player);
    }

    public void releasePlayer() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // On the first start the channels have not loaded yet, so nothing is built here and
        // showChannels starts playback. Later starts rebuild the player that onStop released, at
        // the last current channel.
        if (!channels.isEmpty()) startPlayer();
    }

    @Override
    public void onStop() {
        super.onStop();
        releasePlayer();
    }
}
