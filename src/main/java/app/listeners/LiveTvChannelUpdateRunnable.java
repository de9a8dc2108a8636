/*
 * Applies a channel selection to the activity by storing progress as selectedPosition, resetting
 * focusedIndex to 0, and copying the same position into the adapter before redrawing it.
 */
package app.listeners;

import com.mk.dev.samproplus.LiveTVActivity;

public final class LiveTvChannelUpdateRunnable implements Runnable {

    public final LiveTVActivity activity;
    public final int progress;

    public LiveTvChannelUpdateRunnable(LiveTVActivity activity, int px) {
        this.activity = activity;
        progress = px;
    }


    @Override
    public final void run() {
        activity.selectedPosition = progress;
        activity.focusedIndex = 0;
        activity.adapter.selectedPosition = activity.selectedPosition;
        activity.adapter.notifyDataSetChanged();
    }
}
