/*
 * Closes the activity's dialog when the bound view is clicked, so activity.dialog must already be
 * set before any click arrives.
 */
package app.listeners;

import android.view.View;

import com.mk.dev.samproplus.LiveTVActivity;

public final class LiveTvDismissClickListener implements View.OnClickListener {
    public final LiveTVActivity activity;

    public LiveTvDismissClickListener(LiveTVActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.dialog.dismiss();
    }
}
