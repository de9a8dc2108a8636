package app.listeners;

import com.mk.dev.samproplus.LiveTVWActivity;

/**
 * Plays the W channel at position as the live screen plays its channels.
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
        new LiveTvChannelPostRunnable(activity, position).run();
    }
}
