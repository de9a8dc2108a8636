/*
 * A click calls reload() on the activity; nothing from the clicked view is used.
 */
package app.listeners;

import android.view.View;

import com.mk.dev.samproplus.LiveTVWActivity;

public final class LiveTVWFetchClickListener implements View.OnClickListener {
    public final LiveTVWActivity activity;

    public LiveTVWFetchClickListener(LiveTVWActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.reload();
    }
}
