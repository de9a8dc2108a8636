/*
 * A click dismisses the activity's current dialog.
 */
package app.listeners;

import android.view.View;

import com.mk.dev.samproplus.LiveTVWActivity;

public final class LiveTVWDismissClickListener implements View.OnClickListener {
    public final LiveTVWActivity activity;

    public LiveTVWDismissClickListener(LiveTVWActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.dialog.dismiss();
    }
}
