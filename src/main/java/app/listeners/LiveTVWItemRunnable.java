package app.listeners;

import android.content.Intent;

import com.mk.dev.samproplus.LiveTVWActivity;
import com.mk.dev.samproplus.VodPlayerActivity;

import app.tv.model.LiveChannel;

/**
 * Plays the W channel at position in VodPlayerActivity.
 */
public final class LiveTVWItemRunnable implements Runnable {
    public final LiveTVWActivity activity;
    public final int position;

    public LiveTVWItemRunnable(LiveTVWActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void run() {
        LiveChannel channel = activity.channels.get(position);
        Intent i = new Intent(activity, VodPlayerActivity.class);
        i.putExtra("url", channel.getUrl());
        i.putExtra("name", channel.getName());
        activity.startActivity(i);
    }
}
