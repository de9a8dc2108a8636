/*
 * Hands each click on the bound view to refreshChannels on the activity and passes nothing from
 * the clicked view.
 */
package app.listeners;

import android.view.View;

import com.mk.dev.samproplus.LiveTVActivity;

public final class LiveTvRefreshClickListener implements View.OnClickListener {
    public final LiveTVActivity activity;

    public LiveTvRefreshClickListener(LiveTVActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.refreshChannels();
    }
}
