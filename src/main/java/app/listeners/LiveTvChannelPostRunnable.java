/*
 * Runnable that looks up the channel in the screen's channels list when run, not when built, so
 * the list must still hold that position then.
 */
package app.listeners;

import android.content.Intent;

import com.mk.dev.samproplus.LiveTVActivity;
import com.mk.dev.samproplus.VodPlayerActivity;

import app.tv.model.LiveChannel;

/**
 * Plays the channel at position in VodPlayerActivity, then marks it as selected.
 */
public final class LiveTvChannelPostRunnable implements Runnable {
    public final LiveTVActivity activity;
    public final int position;

    public LiveTvChannelPostRunnable(LiveTVActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void run() {
        // A position outside channels makes get throw IndexOutOfBoundsException.
        LiveChannel channel = activity.channels.get(position);
        Intent i = new Intent(activity, VodPlayerActivity.class);
        i.putExtra("url", channel.getUrl());
        i.putExtra("name", channel.getName());
        activity.startActivity(i);
        // The update step runs inline on this same thread right after the player is started, not
        // posted for later.
        new LiveTvChannelUpdateRunnable(activity, position).run();
    }
}
