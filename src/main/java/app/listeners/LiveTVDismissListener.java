/*
 * On dismissal, dismisses the activity's dialog field; the DialogInterface passed in is not used.
 */
package app.listeners;

import android.content.DialogInterface;

import com.mk.dev.samproplus.LiveTVActivity;

public final class LiveTVDismissListener implements DialogInterface.OnDismissListener {
    public final LiveTVActivity activity;

    public LiveTVDismissListener(LiveTVActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        activity.dialog.dismiss();
    }
}
